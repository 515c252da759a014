package Dominio;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.ArrayList;

/**
 * Classe responsavel por implementar a geração de um map com as cartas dispostas e baralhadas.
 */

public class MapaCartas implements Jogada {
	/**
	 * The fixed serialVersionUID lets both sides deserialize the map sent over the network as a
	 * Jogada.
	 */
	private static final long serialVersionUID = 1763192446816020667L;
	
	/**
	 * Holds only image paths, in the same order as the shuffled card list. The client rebuilds its
	 * deck index by index from it.
	 */
	protected ArrayList<String> arrayMapa = new ArrayList<String>(); //Lista responsável pela geração da ordem das cartas após o shuffle
	
	public MapaCartas(ArrayList<Carta> arrayCartas) {
		
		//Após receber o ArrayList de Cartas (ordenado por Shuffle) adiciona-os ao arrayMapa
		for(Carta c : arrayCartas){
			arrayMapa.add(c.getImagePath());
		}
	}
	
	/**
	 * Obtém o map das cartas gerado após o shuffle
	 * @return
	 */
	public ArrayList<String> getArrayMapa() {
		return arrayMapa;
	}
	
	/**
	* Define o array com o map da posição das cartas ja embaralhadas
	* @param arrayMapa o array Map das posições das cartas
	*/
	public void setArrayMapa(ArrayList<String> arrayMapa) {
		this.arrayMapa = arrayMapa;
	}

}
