package GUI;

import Dominio.Carta;
import Dominio.Jogo;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.Timer;

/**
 * Janela de teste: responde aos diálogos do programa e guarda os avisos em vez de mostrá-los.
 * Os diálogos que o AtorJogador abre por conta própria (tema, iniciar partida) são fechados,
 * o que vale como Cancelar.
 */
public class JanelaTeste extends JanelaPrincipal {
	private static final long serialVersionUID = 1L;
	private final List<Integer> avisos = new CopyOnWriteArrayList<Integer>();
	private final String nome;

	static {
		new Timer(50, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					w.dispose();
				}
			}
		}).start();
	}

	public JanelaTeste(String nome) {
		this.nome = nome;
	}

	@Override
	public String solicitaIdJogador() {
		return nome;
	}

	@Override
	public String solicitaIdServidor() {
		return "localhost";
	}

	@Override
	public void notifica(int resultado) {
		avisos.add(resultado);
	}

	public List<Integer> avisos() {
		return avisos;
	}

	public Jogo jogo() {
		return jogador.jogo;
	}

	//cada carta como o caminho da imagem, com " virada" se estiver para cima
	public List<String> cartas() {
		List<String> cartas = new ArrayList<String>();
		for (Carta c : jogador.jogo.getArrayCartas()) {
			cartas.add(c.getImagePath() + (c.isVirada() ? " virada" : ""));
		}
		return cartas;
	}

	//índices de duas cartas para baixo, de mesma imagem ou não
	public static int[] duas(List<String> cartas, boolean iguais) {
		for (int i = 0; i < cartas.size(); i++) {
			for (int j = i + 1; j < cartas.size(); j++) {
				if (!cartas.get(i).endsWith("virada") && !cartas.get(j).endsWith("virada")
						&& cartas.get(i).equals(cartas.get(j)) == iguais) {
					return new int[] {i, j};
				}
			}
		}
		return null;
	}

	public String nomes() {
		return lblJogador01.getText() + " x " + lblJogador02.getText();
	}

	public String chat() {
		return editorPane.getText();
	}

	public void escreve(String mensagem) {
		conteudoMensagem.setText(mensagem);
		enviaMensagemChat();
	}
}
