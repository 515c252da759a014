package Dominio;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game state for one match: a 14-card deck of 7 pairs, the one or two selected indices, both
 * scores and whose turn it is. playerUm is always the local player.
 */
public class Jogo {
	protected boolean finalizado;
	protected String tipoSkin;
	
	protected ArrayList<Carta> arrayCartas = new ArrayList<Carta>(); //Lista de cartas atuais
	protected int numeroCartasSelecionadas;
	protected int cartaSelecionadaUm; //índice armazenado da primeira carta virada
	protected int cartaSelecionadaDois; //índice armazenado da segunda carta virada
	protected Jogador playerUm;
	protected Jogador playerDois;
	protected boolean conectado;
	protected boolean jogoEmAndamento;
	protected int pontuacaoJogadorUm = 0;
	protected int pontuacaoJogadorDois = 0;
	protected Lance lance;
	protected MapaCartas mapaDasCartas;
	
	/**
	 * Obtém a pontuação do Jogador Dois
	 * @return a pontuação do Jogador Dois
	 */
	public int getPontuacaoJogadorDois() {
		return pontuacaoJogadorDois;
	}
	
	/**
	 * Obtém a pontuação do Jogador Um
	 * @return a pontuação do Jogador Um
	 */
	public int getPontuacaoJogadorUm() {
		return pontuacaoJogadorUm;
	}
	
	/**
	 * Adiciona à List as 14 cartas referentes à Skin escolhida.
	 * 
	 * -Caso tenha recebido uma String vazia o método monta as cartas a partir do mapa recebido do host
	 */
	protected void organizaArrayCartas(String tipoCartas){
		/**
		 * Cada case Obtém a referência do diretório e designa um contador
		 * para controlar o número da carta
		 */
		String caminho = "";
		// Any name not listed here leaves caminho empty, so the deck is built from the received
		// map instead.
		switch (tipoCartas) {
			/**
			 * Caso o tipo de Skin/Baralho seja ""
			 * é o cliente e por isso deve-se usar a ordem das cartas
			 * enviada pelo host.
			 * */
			case "":
				caminho = "";
				break;
			case "atriz":
				caminho = "/GUI/imagensAtriz/carta";
				break;
			case "banda":
				caminho = "/GUI/imagensBanda/carta";
				break;
			case "carro":
				caminho = "/GUI/imagensCarro/carta";
				break;
			case "futebol":
				caminho = "/GUI/imagensFutebol/carta";
				break;
		}
		
		// O contador começa de um pois as imagens estão nomeadas a partir de 1.jpg ate 7.jpg
		int carta = 1;
		
		// The host branch builds the deck, shuffles it and only then stores the order in
		// mapaDasCartas, so the copy sent to the client matches this layout. Both branches insert
		// at index i and expect arrayCartas to be empty, as zeraJogo leaves it. The client branch
		// needs mapaDasCartas to hold at least 14 paths.
		if(!caminho.equals("")){
			// Serão iteradas 14 vezes
			for (int i = 0; i <14; i = i + 2) {
				// Instancia as cartas e solicita um mesmo caminho ja com o número (derivado do contador) da carta
				arrayCartas.add(i, new Carta(caminho+ carta +".jpg"));
				arrayCartas.add(i+1, new Carta(caminho+ carta +".jpg"));
				carta ++;
			}
			//Depois de add ao array, deve-se embaralha-los.
			Collections.shuffle(arrayCartas);
			//Após armazenamos a ordem das cartas no Mapa das Cartas a ser enviado ao cliente.
			setMapaDasCartas(new MapaCartas(arrayCartas));
			/**
			 * Cada Jogador é habilitado de acordo com a skin escolhida, o jogo
			 * aponta a vez para o HOST desta forma
			 */
			playerUm.habilitar();
			// On the host side, playerUm (local) takes the first turn.
			playerDois.desabilitar();
		}
		
		else {
			/**
			 * Retorna um array com o mapa enviado pelo HOST
			 */
			ArrayList<String> caminhoCartas = mapaDasCartas.getArrayMapa();
			// Serão iteradas 14 vezes
			for (int i = 0; i <14; i++) {
				// Instancia as cartas com o caminho na posição definida pelo mapa
				arrayCartas.add(i, new Carta(caminhoCartas.get(i)));
				carta ++;
			}
			/**
			 * Cada Jogador é desabilitado de acordo com a skin escolhida, o jogo
			 * aponta a vez para o Cliente desta forma
			 */
			playerUm.desabilitar();
			// On the client side, the opponent (the host) moves first.
			playerDois.habilitar();
		}
	}

	public boolean isConectado() {
		return conectado;
	}

	public void setConectado(boolean conectado) {
		this.conectado = conectado;
	}
	
	/**
	 * verifica se um jogo foi iniciado ou não
	 * @return jogo em andamento
	 */
	public boolean isJogoEmAndamento() {
		return jogoEmAndamento;
	}
	
	/**
	 * encerra partida
	 */
	public void encerrarPartidaAndamento() {
		this.jogoEmAndamento=false;
	}

	public Lance getLance() {
		return lance;
	}


	public ArrayList<Carta> getArrayCartas() {
		return arrayCartas;
	}
	//metodo responsavel por receber a jogada e verificar as condições possiveis
	public int tratarJogada(int indiceCarta) {
		// Return codes: 7 means no game is running, 15 means it is not the local turn, 6 means the
		// card is already face up, and 20 means the move is valid. indiceCarta must be within
		// 0..13.
		int retorno = -1;
		if (!isJogoEmAndamento()) {
			retorno = 7;
		} else if(!playerUm.informaDaVez()) {
			retorno = 15;
		} else {
			if(arrayCartas.get(indiceCarta).isVirada()){
				retorno = 6;
			}
			else{
				retorno = 20;
				}
		}
		return retorno;
	}
/**
 * Se for condição valida, cria um lance para esa jogada, verifica  se é primeira carta ou segunda e atualiza o retorno.
 * O lance a ser feito é acordo com o indice.
 * @param indiceCarta
 * @return
 */
	public int selecionaCarta(int indiceCarta) {
		int retorno = tratarJogada(indiceCarta);
		if (retorno == 20) {
			// Returns 21 for the first card of a turn and 22 for the second. The caller sends the
			// stored lance to the opponent.
			lance = new Lance(indiceCarta);
			if (numeroCartasSelecionadas == 0) {
				cartaSelecionadaUm = indiceCarta;
				retorno = 21;
			} else {
				cartaSelecionadaDois = indiceCarta;
				retorno = 22;
			}
			numeroCartasSelecionadas++;
			
			arrayCartas.get(indiceCarta).setVirada(true);
		}
		
		return retorno;
	}
	//método para atualizar turnos dos  jogadores
	public void atualizaTurnos(){
		// The turn passes only after two cards have been picked. The counter is reset whatever the
		// count was.
		if(numeroCartasSelecionadas == 2 && playerUm.informaDaVez()){
			playerUm.desabilitar();
			playerDois.habilitar();
		}else if(numeroCartasSelecionadas == 2 && !playerUm.informaDaVez()){
			playerDois.desabilitar();
			playerUm.habilitar();
		}
		//Após o termino do turno, zera-se o contadorde cartas.
		numeroCartasSelecionadas = 0;
	}
	
	/**
	* Método ser for lance ele seta lance com o indice da carta e muda o estado da mesma l
	* para virada.
	* Caso contrario, armazena o MapaCartas recebido e monta as cartas na ordem definida por ele
	* @param jogada
	* @return
	*/
	
	public int receberJogada(Jogada jogada) {
		int retorno = -1;
		// A Lance is the opponent's pick and counts toward the same two-card turn. It returns 22
		// on the second card and -1 otherwise. Any other Jogada is cast to MapaCartas, so callers
		// must filter out other types first.
		if (jogada instanceof Lance) {
			lance = (Lance) jogada;
			arrayCartas.get(lance.getIndice()).setVirada(true);
			numeroCartasSelecionadas ++;
			if(numeroCartasSelecionadas == 1){
				cartaSelecionadaUm = lance.getIndice();
			}
			else{
				cartaSelecionadaDois = lance.getIndice();
				retorno = 22;
			}
		}else {
			mapaDasCartas = (MapaCartas) jogada;
			organizaArrayCartas("");
		}
		return retorno;
	}
	//Método para tratar a escolha da skin do deck do host e armazenar a skin escolhida.
	public void montaDeckCartas(String escolha) {
		organizaArrayCartas(escolha);
		tipoSkin = escolha;
	}

	//método para criar o jogador.
	public void criaJogador(String nomeJogador, String nomeAdversario) {
		playerUm = new Jogador(nomeJogador);
		playerDois = new Jogador(nomeAdversario);
	}
	
	//método para marcar o jogo como em andamento
	public void habilitar() {
		jogoEmAndamento = true;
		
	}
	//retorna o mapa das cartas
	public MapaCartas getMapaDasCartas() {
		return mapaDasCartas;
	}
	
	//retorna o número de cartas selecionadas
	public int getNumeroCartasSelecionadas() {
		return numeroCartasSelecionadas;
	}
	
	/**
	 * verificar pontuação após o lances das cartas.
	 * Método para devoper o retorno conforme os estados posteriores aos lances.
	 * Propiciando um juste de score para cada jogador.
	 * @return
	 */
	public int avaliaPontuacaoPosLance(){
		int retorno = -1;
        // Returns -1 with fewer than two cards selected. 71 or 72 means a pair for the local or
        // remote player, and 10 or 9 means that player reached 4 pairs. With 7 pairs in the deck,
        // 4 is a majority the other player cannot match. 8 means no pair, and the cards are turned
        // back down.
        if ( numeroCartasSelecionadas == 2 ){
                if ( arrayCartas.get(cartaSelecionadaUm).getImagePath().equals(arrayCartas.get(cartaSelecionadaDois).getImagePath()) ){
                        // A pair keeps the turn with the same player. Only the counter is reset,
                        // so the player picks two more cards.
                        if ( ehVezJogadorLocal() ){
                                retorno = 71;
                                pontuacaoJogadorUm++;
                        }else{
                                retorno = 72;
                                pontuacaoJogadorDois++;
                        }
                        numeroCartasSelecionadas = 0;
                        // Verificação de fim de jogo
                        if ( pontuacaoJogadorUm == 4 ){
                                retorno = 10;
                                this.playerUm.vencedor();
                                encerrarPartidaAndamento();
                        }else if ( pontuacaoJogadorDois == 4  ){
                                retorno = 9;
                                this.playerDois.vencedor();
                                encerrarPartidaAndamento();
                        }
                }else{
                        // The selection count stays at 2 here, and the caller must call
                        // atualizaTurnos to pass the turn and reset it.
                        arrayCartas.get(cartaSelecionadaUm).setVirada(false);
                        arrayCartas.get(cartaSelecionadaDois).setVirada(false);
                        retorno = 8;
                }
        }
        return retorno;
	}
	
	// Método para setar o mapa 
	public void setMapaDasCartas(MapaCartas mapaDasCartas) {
		this.mapaDasCartas = mapaDasCartas;
	}
	
	/**
	 * Retorna o estado dos jogadores envolvidos na partida
	 * @return valor verdade ou falso conforme situação
	 */
	public boolean ehVezJogadorLocal(){
		return playerUm.informaDaVez();
	}
	
	/**
	 * metodo responsavel por zerar os dados do jogo após uma finalização ou desconecção de rede.
	 */
	public void zeraJogo(){
		// conectado is kept, because this runs at the start of each match while the connection is
		// still open.
		arrayCartas.clear();
		playerUm = null;
		playerDois = null;
		jogoEmAndamento=false;
		pontuacaoJogadorDois=0;
		pontuacaoJogadorUm=0;
		numeroCartasSelecionadas=0;
		cartaSelecionadaDois=0;
		cartaSelecionadaUm=0;
		lance=null;
		mapaDasCartas=null;
		tipoSkin=null;
	}

}
