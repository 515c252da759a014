package GUI;

import Dominio.Jogo;
import Dominio.Lance;

import NetGames.AtorNetGames;

import br.ufsc.inf.leobr.cliente.Jogada;

import javax.swing.JOptionPane;

public class AtorJogador {
	protected Jogo jogo;
	protected String nome;
	protected String nomeOutro;
	
	/**
	 * Field initializers run before the constructor body, so jogo and janela are still null when
	 * AtorNetGames receives this.
	 */
	protected AtorNetGames rede = new AtorNetGames(this);
	protected JanelaPrincipal janela;
	protected ChatMessage chat;
	
	public AtorJogador(JanelaPrincipal janela) {
		this.jogo= new Jogo();
		this.janela=janela;
		this.chat=new ChatMessage();
	}
		
	//metodo para retornar a janela atual
	public JanelaPrincipal informarJanela(){
		return janela;
	}
	
	/**
	 * Método para solicita o ID e o servidor para a tratativa do mesmo se esta disponivel ou se tem autorização de conexão.
	 * @return
	 */
	
	public String solicitaDadosConexao(){
		nome = janela.solicitaIdJogador();
		return janela.solicitaIdServidor();
	}
	
	/**
	 * Efetua a chamada para solicitar dados de conexão, verifica se esta conectado, e da um tratamento de credencial e idependente 
	 * para efetuar a conexão ou não com um servidor.
	 * 
	 * @return
	 */
	public int conectar(){
		int resultado=-1;
		boolean conectado = jogo.isConectado();
				if (!conectado){
					String servidor = solicitaDadosConexao();
					resultado= rede.conectar(servidor, nome);
					// 2 means the connection succeeded. When already connected, 0 is returned
					// without asking for data.
					if(resultado ==2){// afirma conexão
						conectado = true;
						jogo.setConectado(conectado);
						janela.habilitaDesconectar();
						janela.desabilitaConectar();
						janela.desejaIniciarPartida();	
					}
				}else{
					resultado = 0;
				}
		return resultado;
					
	}
	
	/**
	 * Método para efetuar o desconectar caso o jogador ja esja logado em um servidor.
	 * 
	 * @return
	 */
	public int desconectar(){
		
		Boolean andamento = jogo.isJogoEmAndamento();
		Boolean conectado = false;
		
		// While a match is running, the match is ended and a disconnect is always tried. Otherwise
		// the attempt is made only if connected. Return codes: 12 means not connected, 11 means
		// disconnected, 13 means the disconnect failed.
		if(andamento){
			this.jogo.encerrarPartidaAndamento();
		}else{
			conectado = this.jogo.isConectado();
		}
		
		//aqui verificamos que se o jogo n esta em andamento, nem conectado retrona jogador isola, senão tenta desconectar conforme o jogo em andamento
		
		Boolean exito = false;
			if(!andamento && ! conectado){
				return 12;// jogador isolado, nem conectado
			}else{
				exito = rede.desconectar();
			if (exito){	
				this.jogo.setConectado(!exito);
				janela.habilitaConectar();
				return 11;// desconectado com exito
			}
			return 13;// msg falha ao desconectar
		}
	}
	
	public int iniciarPartida() {
		boolean interromper = false;
		boolean conectado = false;
		int resultado = -1;
		
		boolean andamento = jogo.isJogoEmAndamento();
			if (andamento) {
				interromper = true;
			} else {
				conectado = jogo.isConectado();
			}

		// 4 means no match is running and there is no connection. A running match is not refused;
		// it is started again through rede.
		if (!interromper && (andamento || !conectado)) {
			resultado = 4;

		} else {
			rede.iniciarPartida();
			janela.desabilitaIniciar();
		}
		return resultado;
	}

	public int cancelaInicioPartida() {
		return 3;
	}
	public int selecionaCarta(int indiceCarta){
		int resultado = -1;
		if( jogo.isJogoEmAndamento() ){
			resultado = jogo.selecionaCarta(indiceCarta);
			// The pick is shown and sent to the opponent before scoring. Only a second card (22)
			// is scored. 71 becomes 17, 8 passes the turn before notice 16, so an opponent pick
			// that arrives while the notice is open is taken, and 10 is a local win.
			if ( resultado == 21 || resultado == 22 ){ // se retorno for um dos Lances
				janela.atualizaCartas2d();
				rede.enviaJogada(jogo.getLance());
				if( resultado == 22 ){
					resultado = jogo.avaliaPontuacaoPosLance();
					if ( resultado == 71 ){
						resultado = 17;
						janela.atualizaPontosJogadorLocal(jogo.getPontuacaoJogadorUm() );						
					}else if ( resultado == 8 ){ // Não
						jogo.atualizaTurnos();
						janela.notifica(16);
						janela.atualizaCartas2d();
					}else if ( resultado == 10 ){
						janela.atualizaPontosJogadorLocal(jogo.getPontuacaoJogadorUm() );
					}
				}
			}
		}
		return resultado;
	}
	
	public void receberJogada(Jogada jogada){
		int resultado = -1;
		// Opponent moves are applied only while it is not the local turn. Chat messages are shown
		// at any time.
		if ( !jogo.ehVezJogadorLocal() && !(jogada instanceof ChatMessage)){
			jogo.receberJogada(jogada);
			if ( jogada instanceof Lance ){
				janela.atualizaCartas2d();
				resultado = jogo.avaliaPontuacaoPosLance();
				if ( resultado == 72 ){
					resultado = 18;
					janela.notifica(resultado);
					janela.atualizaPontosJogadorRemoto(jogo.getPontuacaoJogadorDois() );
				}else if ( resultado == 8 ){
					resultado = 14;
					janela.notifica(resultado);
					jogo.atualizaTurnos();
					janela.atualizaCartas2d();
				}else if ( resultado == 9 ){
					janela.atualizaPontosJogadorRemoto(jogo.getPontuacaoJogadorDois() );
					//O cliente aqui vai ser notificado mesmo depois de ter encerrado a partida.
					janela.notifica(resultado);
				}
			}else{
				// Any other Jogada here is the card map. The client can play only after its deck
				// is built, and its cards are redrawn, since a previous match may have left faces up.
				janela.atualizaCartas2d();
				janela.habilitaCartas();
				janela.habilitaChat();
			}
		}
		//Atualiza o campo do chat mesmo se não for sua vez.
		else if( jogada instanceof ChatMessage ){
			ChatMessage m =(ChatMessage) jogada;
			janela.setNewMessage(m.getMensagem());
			
		}
	}
	
/**
	 * Método para escolher o tipo das cartas 
	 */
	public void escolherSkin(){
		/**
		 * Variaveis para definir um optionPane, string array e uma string que será t a posição do array que o jogador escolheu
		 */
		
		Object[] possibilities = {"1","2","3","4"};
		String escolha = (String) JOptionPane.showInputDialog(janela,"Escolha o tema das cartas! \n Escolha: \n1 - para Atrizes"
				+ "\n2 - para Carros\n3 - para Futebol\n4 - para Bandas\nCancel escolhe automaticamente o tema Atrizes", "Cenario de Jogo",
				JOptionPane.QUESTION_MESSAGE,null, possibilities, possibilities[0] );
		
		// Cancel counts as option 1, the actress theme.
		if ( escolha == null ){
			escolha = "1";
		}
		
		/**
		 * Depedendo da posição escolhida se define o tema das cartas
		 */
		switch (escolha) {
		case "1":
			escolha = "atriz";
			break;
		case "2":
			escolha= "carro";
			break;
		case "3":
			escolha= "futebol";
			break;
		case "4":
			escolha= "banda";
			break;
		}
		jogo.montaDeckCartas(escolha);
 
		// The map is sent only after montaDeckCartas, so it already holds the shuffled order.
		rede.enviaJogada(jogo.getMapaDasCartas());
		janela.habilitaCartas();
		janela.habilitaChat();
	}
	
	public void enviaChat(String mensagem){
		chat.setMensagem(nome + ": "+ mensagem );
		rede.enviaJogada(chat);	
	}
	
	/**
	 * Método para tratar inicio de partida zerando Pontucao, dando um select para o cliente informar as cartas e apos instanciar as medidas para uso na classe jogo.
	 * atualizando seus dados na janela conforme a partida tenha iniciado Host ou cliente.
	 * 
	 * @param posicao
	 */
	public void tratarIniciarPartida(Integer posicao){
		// Resets state before new players are created, because zeraJogo sets both players to null.
		jogo.zeraJogo();
		janela.zeraPontuacao();
		
		nomeOutro = rede.informarNomeAdversario(nome);
		
		jogo.criaJogador(nome,nomeOutro);

		// Only position 1 (the host) picks the theme. The other side waits for the host's map.
		if (posicao==1) {
			escolherSkin();
		}
		
		jogo.habilitar();
		jogo.setConectado(true);
		
		janela.nomeJogador(nome, nomeOutro);
		janela.atualizaCartas2d();
	}
	
}
