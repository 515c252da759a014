package br.ufsc.inf.leobr.cliente;

/**
 * Stand-in da biblioteca cliente NetGames: quem o Proxy avisa do que chega do servidor.
 */
public interface OuvidorProxy {
	void iniciarNovaPartida(Integer posicao);

	void receberJogada(Jogada jogada);
}
