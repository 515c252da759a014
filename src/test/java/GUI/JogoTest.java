/*
 * Drives the memory game through JanelaTeste without a network. A host window builds its own deck
 * and plays first, while a guest window receives its opponent's deck as a Jogada and waits. Each
 * test uses duas to pick a face-down pair or a mismatch, plays it, and then checks the recorded
 * notices, the score, whose turn it is and which cards stay face up.
 */
package GUI;

import static GUI.JanelaTeste.duas;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Dominio.Jogo;
import Dominio.Lance;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A partida sem rede, pela janela: JanelaPrincipal → AtorJogador → Jogo.
 */
class JogoTest {

	// O anfitrião monta o baralho e começa; o outro lado o recebe pelo MapaCartas e espera.
	static JanelaTeste partida(boolean anfitriao) {
		JanelaTeste janela = new JanelaTeste("ana");
		Jogo jogo = janela.jogo();
		// Names are given from the local side, ana first; the other side's Jogo below names them
		// the other way round.
		jogo.criaJogador("ana", "bia");
		jogo.habilitar();
		if (anfitriao) {
			jogo.montaDeckCartas("atriz");
		} else {
			// A second Jogo builds a deck, and its MapaCartas reaches the guest's AtorJogador
			// through receberJogada, the path used for anything arriving from the opponent.
			Jogo outro = new Jogo();
			outro.criaJogador("bia", "ana");
			outro.montaDeckCartas("carro");
			janela.jogador.receberJogada(outro.getMapaDasCartas());
		}
		return janela;
	}

	static boolean virada(JanelaTeste janela, int indice) {
		return janela.cartas().get(indice).endsWith("virada");
	}

	@Test
	void janelaAbreComTodasAsImagens() {
		// One window is reused for every theme, with zeraJogo clearing it each time; turning all
		// cards face up makes atualizaCartas2d draw every image, and the test passes if nothing
		// throws.
		JanelaTeste janela = new JanelaTeste("ana");
		for (String tema : List.of("atriz", "banda", "carro", "futebol")) {
			Jogo jogo = janela.jogo();
			jogo.zeraJogo();
			jogo.criaJogador("ana", "bia");
			jogo.montaDeckCartas(tema);
			jogo.getArrayCartas().forEach(c -> c.setVirada(true));
			janela.atualizaCartas2d();
		}
	}

	@Test
	void parMantemAVezEDiferentesPassam() {
		JanelaTeste janela = partida(true);
		// duas returns null when no face-down pair or mismatch is left, so each lookup assumes the
		// deck still has one.
		int[] par = duas(janela.cartas(), true);
		janela.selecionaCarta(par[0]);
		janela.selecionaCarta(par[1]);
		// A matching pair leaves two notices, scores for player one and keeps the turn.
		assertEquals(List.of(21, 17), janela.avisos());
		assertEquals(1, janela.jogo().getPontuacaoJogadorUm());
		assertTrue(janela.jogo().ehVezJogadorLocal());

		int[] diferentes = duas(janela.cartas(), false);
		janela.selecionaCarta(diferentes[0]);
		janela.selecionaCarta(diferentes[1]);
		// A miss adds three notices, turns both cards back down and passes the turn, while the
		// earlier pair stays up.
		assertEquals(List.of(21, 17, 21, 16, 8), janela.avisos());
		assertFalse(virada(janela, diferentes[0]) || virada(janela, diferentes[1]));
		assertTrue(virada(janela, par[0]) && virada(janela, par[1]));
		assertFalse(janela.jogo().ehVezJogadorLocal());
	}

	@Test
	void lancesDoAdversario() {
		JanelaTeste janela = partida(false);
		int[] par = duas(janela.cartas(), true);
		// Opponent moves arrive as Lance indices, one card at a time.
		janela.jogador.receberJogada(new Lance(par[0]));
		janela.jogador.receberJogada(new Lance(par[1]));
		// The opponent's pair produces a single notice and scores for player two.
		assertEquals(List.of(18), janela.avisos());
		assertTrue(virada(janela, par[0]) && virada(janela, par[1]));
		assertEquals(1, janela.jogo().getPontuacaoJogadorDois());
		assertFalse(janela.jogo().ehVezJogadorLocal());

		int[] diferentes = duas(janela.cartas(), false);
		janela.jogador.receberJogada(new Lance(diferentes[0]));
		janela.jogador.receberJogada(new Lance(diferentes[1]));
		assertEquals(List.of(18, 14), janela.avisos());
		assertFalse(virada(janela, diferentes[0]) || virada(janela, diferentes[1]));
		assertTrue(janela.jogo().ehVezJogadorLocal());
	}

	@Test
	void quartoParEncerraAPartida() {
		// The two windows do not share decks; each loop plays one pair on each window.
		JanelaTeste local = partida(true);
		JanelaTeste remoto = partida(false);
		for (int n = 0; n < 4; n++) {
			int[] par = duas(local.cartas(), true);
			local.selecionaCarta(par[0]);
			local.selecionaCarta(par[1]);
			par = duas(remoto.cartas(), true);
			remoto.jogador.receberJogada(new Lance(par[0]));
			remoto.jogador.receberJogada(new Lance(par[1]));
		}
		// On the fourth pair, both sides end the game, with notices 10 and 9 where a pair would
		// otherwise give 17 or 18.
		assertEquals(List.of(21, 17, 21, 17, 21, 17, 21, 10), local.avisos());
		assertEquals(List.of(18, 18, 18, 9), remoto.avisos());
		assertFalse(local.jogo().isJogoEmAndamento() || remoto.jogo().isJogoEmAndamento());
	}

	@Test
	void jogadasRecusadas() {
		// A fresh Jogo with no players refuses the selection.
		assertEquals(7, new Jogo().selecionaCarta(0));

		JanelaTeste aguarda = partida(false);
		// The guest is not on turn, so its click is only answered with a notice.
		aguarda.selecionaCarta(0);
		assertEquals(List.of(15), aguarda.avisos());

		JanelaTeste daVez = partida(true);
		daVez.selecionaCarta(0);
		// Picking the same card again is refused after the first pick's notice.
		daVez.selecionaCarta(0);
		assertEquals(List.of(21, 6), daVez.avisos());

		JanelaTeste semConexao = new JanelaTeste("ana");
		semConexao.iniciarPartida();
		assertEquals(List.of(4), semConexao.avisos());
	}
}
