package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

/**
 * Stand-in da biblioteca cliente NetGames, que nenhum repositório serve: marca um objeto que
 * vai de um jogador ao outro pelo servidor, serializado.
 */
public interface Jogada extends Serializable {
}
