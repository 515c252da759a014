package br.ufsc.inf.leobr.cliente;

/**
 * Stand-in da biblioteca cliente NetGames: lançada pelo Proxy.
 */
public class NaoConectadoException extends Exception {
	private static final long serialVersionUID = 1L;
}
