package Dominio;

/**
 * Jogador da partida: um novo jogador não está na vez; o Jogo habilita e desabilita a vez.
 */
public class Jogador {
	protected String nome;
	protected boolean daVez = false; //informa se é a vez do jogador
	protected boolean vencedor = false;
	
	public Jogador(String nome){
		this.nome = nome;
	}
	
	//passa a vez para este jogador
	public void habilitar() {
		daVez = true;
	}
	
	//tira a vez deste jogador
	public void desabilitar() {
		daVez = false;
	}
	
	/**
	 * Informa se é a vez do jogador
	 * @return true se é a vez do jogador
	 */
	public boolean informaDaVez() {
		return daVez;
	}
	
	//marca o jogador como vencedor da partida
	public void vencedor() {
		vencedor = true;
	}
}
