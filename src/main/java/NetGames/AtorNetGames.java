package NetGames;

import GUI.AtorJogador;

import br.ufsc.inf.leobr.cliente.JahConectadoException;
import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.NaoPossivelConectarException;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;

/**
 * Ponte entre o AtorJogador e o cliente NetGames: leva os pedidos do jogador ao Proxy e entrega
 * ao AtorJogador a partida iniciada e cada Jogada recebida.
 */
public class AtorNetGames implements OuvidorProxy {
	protected AtorJogador atorJogador;
	protected Proxy proxy;
	protected Integer posicao; //posição do jogador local na partida
	
	/**
	 * Só guarda a referência: jogo e janela do AtorJogador ainda são null aqui.
	 */
	public AtorNetGames(AtorJogador atorJogador) {
		this.atorJogador = atorJogador;
		proxy = Proxy.getInstance();
		proxy.addOuvinte(this);
	}
	
	/**
	 * Conecta ao servidor com o nome do jogador
	 * @return 2 conectado, 1 falha, 0 já conectado (códigos de JanelaPrincipal.notifica)
	 */
	public int conectar(String servidor, String nome) {
		try {
			proxy.conectar(servidor, nome);
			return 2;
		} catch (JahConectadoException e) {
			return 0;
		} catch (NaoPossivelConectarException e) {
			return 1;
		}
	}
	
	//desconecta do servidor, informando se teve êxito
	public boolean desconectar() {
		try {
			proxy.desconectar();
			return true;
		} catch (NaoConectadoException e) {
			return false;
		}
	}
	
	//pede ao servidor uma partida de dois jogadores
	public void iniciarPartida() {
		try {
			proxy.iniciarPartida(2);
		} catch (NaoConectadoException e) {
			// sem conexão não há partida a pedir
		}
	}
	
	public void enviaJogada(Jogada jogada) {
		try {
			proxy.enviaJogada(jogada);
		} catch (NaoConectadoException e) {
			// sem conexão a jogada fica só deste lado
		}
	}
	
	//retorna o nome do outro jogador da partida
	public String informarNomeAdversario(String nome) {
		return proxy.obterNomeAdversario(posicao == 1 ? 2 : 1);
	}
	
	@Override
	public void iniciarNovaPartida(Integer posicao) {
		this.posicao = posicao;
		atorJogador.tratarIniciarPartida(posicao);
	}
	
	@Override
	public void receberJogada(Jogada jogada) {
		atorJogador.receberJogada(jogada);
	}
}
