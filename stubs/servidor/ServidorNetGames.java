package servidor;

import br.ufsc.inf.leobr.cliente.Proxy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Stand-in do servidor de jogos NetGames, que não é reconstruído: ouve na Proxy.PORTA desta
 * máquina, guarda os jogadores conectados e seus nomes, junta quem pede partida a outro jogador
 * livre (quem pede fica na posição 1) e daí em diante passa cada Jogada de um ao outro. Não tem
 * regra nenhuma do jogo. Quem sai é retirado.
 */
public class ServidorNetGames {
	static class Conectado {
		String nome;
		ObjectOutputStream saida;
		Conectado parceiro;
	}

	static final ArrayList<Conectado> conectados = new ArrayList<Conectado>();

	// Abre a porta e atende numa thread própria, que mantém o programa de pé.
	public static void main(String[] args) throws IOException {
		final ServerSocket servidor = new ServerSocket(Proxy.PORTA);
		new Thread(() -> {
			try {
				while (true) {
					Socket socket = servidor.accept();
					new Thread(() -> atende(socket)).start();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}).start();
	}

	static void atende(Socket socket) {
		Conectado jogador = new Conectado();
		try (socket) {
			jogador.saida = new ObjectOutputStream(socket.getOutputStream());
			ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
			jogador.nome = (String) entrada.readObject();
			synchronized (conectados) {
				conectados.add(jogador);
			}
			while (true) {
				Object objeto = entrada.readObject();
				synchronized (conectados) {
					if (objeto instanceof Integer) {
						iniciaPartida(jogador);
					} else if (jogador.parceiro != null) {
						envia(jogador.parceiro, objeto);
					}
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			// o jogador saiu
		}
		synchronized (conectados) {
			conectados.remove(jogador);
			if (jogador.parceiro != null) {
				jogador.parceiro.parceiro = null;
			}
		}
	}

	// O adversário é o da partida atual ou, sem ela, outro jogador livre.
	static void iniciaPartida(Conectado jogador) {
		Conectado outro = jogador.parceiro;
		for (Conectado c : conectados) {
			if (outro == null && c != jogador && c.parceiro == null) {
				outro = c;
			}
		}
		if (outro == null) {
			return;
		}
		jogador.parceiro = outro;
		outro.parceiro = jogador;
		String[] nomes = {jogador.nome, outro.nome};
		envia(jogador, 1);
		envia(jogador, nomes);
		envia(outro, 2);
		envia(outro, nomes);
	}

	static void envia(Conectado jogador, Object objeto) {
		try {
			jogador.saida.writeObject(objeto);
			jogador.saida.reset();
			jogador.saida.flush();
		} catch (IOException e) {
			// a thread desse jogador o retira
		}
	}
}
