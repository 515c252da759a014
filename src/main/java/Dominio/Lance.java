package Dominio;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * Jogada que leva ao adversário o índice da carta escolhida.
 */
public class Lance implements Jogada {
	/**
	 * The fixed serialVersionUID lets both sides deserialize the lance sent over the network.
	 */
	private static final long serialVersionUID = 4180533206317489310L;
	
	protected int indice; //índice da carta escolhida
	
	public Lance(int indice) {
		this.indice = indice;
	}
	
	/**
	 * Obtém o índice da carta escolhida
	 * @return o índice da carta
	 */
	public int getIndice() {
		return indice;
	}
}
