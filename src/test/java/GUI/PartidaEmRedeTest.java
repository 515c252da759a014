/*
 * Runs two copies of the program against one local game server and drives them only by reflection.
 * Because the copies come from separate class loaders, neither shares classes or statics with the
 * other or with this test. The server starts at most once per run. The test with @Order(1) runs
 * before the unordered tests, so it is the one that finds no server listening.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import servidor.ServidorNetGames;

/**
 * Duas cópias do programa, cada uma com as próprias classes e o próprio Proxy, jogam pelo
 * servidor stand-in: JanelaPrincipal → AtorJogador → AtorNetGames → Proxy → servidor.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PartidaEmRedeTest {
	/**
	 * The ServerSocket stays bound to the port, so calling main a second time would fail to bind.
	 */
	static boolean servidorNoAr = false;

	static void servidor() throws Exception {
		if (!servidorNoAr) {
			ServidorNetGames.main(new String[0]);
			servidorNoAr = true;
		}
	}

	static Object copia(String nome) throws Exception {
		URL[] urls = {JanelaPrincipal.class.getProtectionDomain().getCodeSource().getLocation(),
				JanelaTeste.class.getProtectionDomain().getCodeSource().getLocation()};
		// The platform class loader is the parent, so classes on the test's own classpath are not
		// shared; each copy loads its own from these two locations.
		ClassLoader classes = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
		return classes.loadClass("GUI.JanelaTeste").getConstructor(String.class).newInstance(nome);
	}

	/**
	 * The copy's classes cannot be cast to the test's JanelaTeste, so public methods, inherited
	 * ones included, are found by name and argument count, and the first match is called.
	 */
	static Object chama(Object alvo, String metodo, Object... argumentos) throws Exception {
		for (Method m : alvo.getClass().getMethods()) {
			if (m.getName().equals(metodo) && m.getParameterCount() == argumentos.length) {
				return m.invoke(alvo, argumentos);
			}
		}
		throw new NoSuchMethodException(metodo);
	}

	static void espera(Callable<Boolean> condicao) throws Exception {
		// Polls every 50 ms, about 5 seconds at most, then asserts once more so a timeout fails
		// the test.
		for (int i = 0; i < 100 && !condicao.call(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condicao.call());
	}

	// ana e bia conectadas, numa partida pedida por ana pelo botão Iniciar
	static Object[] partida() throws Exception {
		servidor();
		Object ana = copia("ana");
		Object bia = copia("bia");
		chama(ana, "conectar");
		chama(bia, "conectar");
		chama(ana, "iniciarPartida");
		// The start of the match arrives on each Proxy's reader thread, so the test waits until
		// bia holds the full deck and ana's labels show both names.
		espera(() -> ((List<?>) chama(bia, "cartas")).size() == 14 && chama(ana, "nomes").equals("ana x bia"));
		return new Object[] {ana, bia};
	}

	@Test
	@Order(1)
	void conectaSoComServidor() throws Exception {
		Object ana = copia("ana");
		// This first attempt runs before any server exists and fails; the retry after starting it
		// succeeds.
		chama(ana, "conectar");
		servidor();
		chama(ana, "conectar");
		// 3: o diálogo "Deseja iniciar partida?" foi fechado sem resposta
		assertEquals(List.of(1, 3, 2), chama(ana, "avisos"));
		// Disconnecting matters because the server pairs a match request with any free connected
		// player, and a leftover ana could be picked in a later test.
		chama(ana, "desconectar");
	}

	@Test
	void partidaComOMesmoBaralhoDosDoisLados() throws Exception {
		Object[] partida = partida();
		List<?> cartas = (List<?>) chama(partida[0], "cartas");
		assertEquals(cartas, chama(partida[1], "cartas"));
		assertEquals(14, cartas.size());
		for (Object carta : cartas) {
			// Fourteen cards, with every image appearing exactly twice.
			assertEquals(2, Collections.frequency(cartas, carta));
		}
		assertTrue(cartas.get(0).toString().startsWith("/GUI/imagensAtriz/"));
		assertEquals("bia x ana", chama(partida[1], "nomes"));
		assertEquals(true, chama(chama(partida[0], "jogo"), "ehVezJogadorLocal"));
		assertEquals(false, chama(chama(partida[1], "jogo"), "ehVezJogadorLocal"));
	}

	@Test
	void chatChegaAoOutroLado() throws Exception {
		Object[] partida = partida();
		chama(partida[0], "escreve", "oi");
		espera(() -> chama(partida[1], "chat").toString().endsWith("ana: oi"));
		chama(partida[0], "escreve", "tudo bem?");
		// Each message arrives prefixed with its sender's name, and the second check also proves
		// the two messages kept their order.
		espera(() -> chama(partida[1], "chat").toString().endsWith("ana: oi\nana: tudo bem?"));
	}

	@Test
	void desconectar() throws Exception {
		servidor();
		Object ana = copia("ana");
		chama(ana, "conectar");
		chama(ana, "desconectar");
		// The second call finds no connection, so desconectar returns false and a different notice
		// is recorded.
		chama(ana, "desconectar");
		assertEquals(List.of(3, 2, 11, 12), chama(ana, "avisos"));
	}
}
