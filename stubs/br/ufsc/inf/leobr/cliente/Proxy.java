package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Stand-in da biblioteca cliente NetGames: liga-se por TCP ao servidor (servidor.ServidorNetGames)
 * na PORTA, envia o nome do jogador, pede partidas e envia cada Jogada serializada. Numa thread
 * própria lê o que o servidor manda, em ordem, e avisa os ouvintes.
 */
public class Proxy {
	public static final int PORTA = 7777;
	private static Proxy instancia;
	private final ArrayList<OuvidorProxy> ouvintes = new ArrayList<OuvidorProxy>();
	private Socket socket;
	private ObjectOutputStream saida;
	private String[] nomes; //nomes dos jogadores da partida, pela posição

	public static synchronized Proxy getInstance() {
		if (instancia == null) {
			instancia = new Proxy();
		}
		return instancia;
	}

	public void addOuvinte(OuvidorProxy ouvinte) {
		ouvintes.add(ouvinte);
	}

	public synchronized void conectar(String servidor, String nome) throws JahConectadoException, NaoPossivelConectarException {
		if (socket != null) {
			throw new JahConectadoException();
		}
		try {
			Socket novo = new Socket(servidor, PORTA);
			saida = new ObjectOutputStream(novo.getOutputStream());
			ObjectInputStream entrada = new ObjectInputStream(novo.getInputStream());
			socket = novo;
			envia(nome);
			new Thread(() -> le(entrada)).start();
		} catch (IOException | NaoConectadoException e) {
			socket = null;
			throw new NaoPossivelConectarException();
		}
	}

	public synchronized void desconectar() throws NaoConectadoException {
		if (socket == null) {
			throw new NaoConectadoException();
		}
		try {
			socket.close();
		} catch (IOException e) {
			// já estava fechado
		}
		socket = null;
	}

	public void iniciarPartida(Integer numeroJogadores) throws NaoConectadoException {
		envia(numeroJogadores);
	}

	public void enviaJogada(Jogada jogada) throws NaoConectadoException {
		envia(jogada);
	}

	public String obterNomeAdversario(Integer posicao) {
		return nomes[posicao - 1];
	}

	private synchronized void envia(Object objeto) throws NaoConectadoException {
		if (socket == null) {
			throw new NaoConectadoException();
		}
		try {
			saida.writeObject(objeto);
			// reset: um mesmo objeto enviado de novo, com outro conteúdo, chega com o conteúdo novo
			saida.reset();
			saida.flush();
		} catch (IOException e) {
			throw new NaoConectadoException();
		}
	}

	// Um Integer anuncia o início de uma partida (a posição deste jogador), seguido dos nomes.
	private void le(ObjectInputStream entrada) {
		try {
			while (true) {
				Object objeto = entrada.readObject();
				if (objeto instanceof Integer) {
					nomes = (String[]) entrada.readObject();
					for (OuvidorProxy ouvinte : ouvintes) {
						ouvinte.iniciarNovaPartida((Integer) objeto);
					}
				} else {
					for (OuvidorProxy ouvinte : ouvintes) {
						ouvinte.receberJogada((Jogada) objeto);
					}
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			// conexão encerrada
		}
	}
}
