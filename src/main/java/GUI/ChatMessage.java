package GUI;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * Classe ChatMessage implementa Jogada e possui seus metodos e atributos
 *
 */
public class ChatMessage implements Jogada {
	
	private static final long serialVersionUID = -7874500469810367061L;
	String mensagem;
	int qtdMensagens = 0;
	
	public ChatMessage(){
		mensagem = "Mensagem Recebida:";
	}
	//metodo para retornar mensagem
	public String getMensagem() {
		return mensagem;
	}
	//metodo que receb um paramentro string para definir uma mensagem
	public void setMensagem(String mensagem) {
		// After two messages the text restarts. For example, "…\nA\nB" plus C becomes "Mensagem
		// Recebida\nC", without the colon from the constructor.
		if ( qtdMensagens == 2 ){
			qtdMensagens = 0;
			this.mensagem = "Mensagem Recebida";
		}
		this.mensagem = this.mensagem + "\n" + mensagem;
		qtdMensagens++;
	}
	
}
