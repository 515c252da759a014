package Dominio;

/**
 * Two cards form a pair when their imagePath strings are equal. A card with virada true is face up
 * and cannot be selected again.
 */
public class Carta {
	public boolean virada = false; //informa se a carta está virada para cima
	public String imagePath; //Caminho da imagem a ser mostrada (Front Face)
	
	public Carta(String caminho){
		imagePath = caminho;	
	}

	public boolean isVirada() {
		return virada;
	}
	
	/**
	 * Informa se a carta está virada para cima
	 * @param virada
	 */
	public void setVirada(boolean virada) {
		this.virada = virada;
	}
	
	/**
	 * Obtém o caminho da imagem
	 * @return o caminho da imagem
	 */
	public String getImagePath() {
		return imagePath;
	}
	
	
	/**
	 * Armazena o caminho da imagem
	 * @param imagePath nova imagem
	 */
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
