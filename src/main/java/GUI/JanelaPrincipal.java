/*
 * Builds and drives the Swing window for a two-player card-matching game: fourteen card buttons,
 * Conectar/Iniciar/Desconectar buttons, four score markers per player and a small chat area. Each
 * click is forwarded to the AtorJogador created at the end of initialize, which returns an integer
 * code that notifica turns into a dialog. The card listeners pass zero-based indices 0 to 13, and
 * atualizaCartas2d maps the game's card list onto the buttons in that same order. Several public
 * methods, such as habilitaCartas, atualizaCartas2d, zeraPontuacao and setNewMessage, are not
 * called in this class. The AtorJogador is given a reference to this window.
 */
package GUI;

import Dominio.Carta;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class JanelaPrincipal extends JFrame{

	private static final long serialVersionUID = -2077124721112850075L;
	private JFrame frame;
	/**
	 * Built last in initialize, after every widget exists, so it is null while the components are
	 * being set up.
	 */
	protected AtorJogador jogador;
	/**
	 * The declaration order is shuffled, but button cartaNN always stands for card index NN-1,
	 * both in its listener and in atualizaCartas2d.
	 */
	JButton carta01;
	JButton carta02;
	JButton carta04;
	JButton carta03;
	JButton carta05;
	JButton carta07;
	JButton carta06;
	JButton carta09;
	JButton carta08;
	JButton carta10;
	JButton carta11;
	JButton carta12;
	JButton carta13;
	JButton carta14;
	JLabel lblJogador01;
	JLabel lblJogador02;
	/**
	 * Score markers, four per player. A marker counts as a scored point when it is enabled, and as
	 * no point when it is disabled.
	 */
	JButton pontuacaoJ1_1;
	JButton pontuacaoJ1_2;
	JButton pontuacaoJ1_3;
	JButton pontuacaoJ1_4;
	JButton pontuacaoJ2_1;
	JButton pontuacaoJ2_2;
	JButton pontuacaoJ2_3;
	JButton pontuacaoJ2_4;
	JButton btnDesconectar;
	JButton btnIniciar;
	JButton btnConector;
	JButton btnEnviar;
	String texto="Chat";
	JEditorPane editorPane;
	JLabel lblMensagemEnviada;


	protected JTextField conteudoMensagem;



	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds the GUI on the Swing event dispatch thread. Any exception thrown during
		// construction is printed, and no window appears.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					JanelaPrincipal window = new JanelaPrincipal();
					// The window the user sees is the inner frame field, not this JFrame subclass
					// itself.
					window.frame.setVisible(true);
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public JanelaPrincipal() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {


		// The null layout means every component uses the absolute bounds given below. Turning off
		// resizing keeps those coordinates matching the 1200x640 background image.
		frame = new JFrame();
		frame.setBounds(100, 100, 1200, 640);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);


		// Cards start face down and disabled until habilitaCartas runs. The fourteen buttons sit
		// in three rows: five at y=58, four at y=242 and five at y=422.
		carta01 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta01.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(0);
			}
		});
		carta01.setEnabled(false);

		carta01.setBounds(252, 58, 100, 150);
		frame.getContentPane().add(carta01);

		carta02 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta02.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(1);
			}
		});
		carta02.setEnabled(false);
		carta02.setBounds(402, 58, 100, 150);
		frame.getContentPane().add(carta02);

		// Created before carta03 but placed to its right, at x=698. It reports index 3.
		carta04 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta04.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(3);
			}
		});
		carta04.setEnabled(false);
		carta04.setBounds(698, 58, 100, 150);
		frame.getContentPane().add(carta04);

		carta03 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta03.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(2);
			}
		});
		carta03.setEnabled(false);
		carta03.setBounds(550, 58, 100, 150);
		frame.getContentPane().add(carta03);

		carta05 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta05.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(4);
			}
		});
		carta05.setEnabled(false);
		carta05.setBounds(844, 58, 100, 150);
		frame.getContentPane().add(carta05);

		// Middle row, x=481: this is the second of the four middle cards, so it reports index 6.
		carta07 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta07.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(6);
			}
		});
		carta07.setEnabled(false);
		carta07.setBounds(481, 242, 100, 150);
		frame.getContentPane().add(carta07);

		carta06 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta06.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(5);
			}
		});
		carta06.setEnabled(false);
		carta06.setBounds(332, 242, 100, 150);
		frame.getContentPane().add(carta06);

		carta09 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta09.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(8);
			}
		});
		carta09.setEnabled(false);
		carta09.setBounds(777, 242, 100, 150);
		frame.getContentPane().add(carta09);

		carta08 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta08.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(7);
			}
		});
		carta08.setEnabled(false);
		carta08.setBounds(628, 242, 100, 150);
		frame.getContentPane().add(carta08);

		carta10 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta10.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(9);
			}
		});
		carta10.setEnabled(false);
		carta10.setBounds(252, 422, 100, 150);
		frame.getContentPane().add(carta10);

		carta11 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta11.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(10);
			}
		});
		carta11.setEnabled(false);
		carta11.setBounds(402, 422, 100, 150);
		frame.getContentPane().add(carta11);

		carta12 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta12.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(11);
			}
		});
		carta12.setEnabled(false);
		carta12.setBounds(550, 422, 100, 150);
		frame.getContentPane().add(carta12);

		carta13 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta13.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(12);
			}
		});
		carta13.setEnabled(false);
		carta13.setBounds(698, 422, 100, 150);
		frame.getContentPane().add(carta13);

		carta14 = new JButton(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/back.jpg")));
		carta14.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				selecionaCarta(13);
			}
		});
		carta14.setEnabled(false);
		carta14.setBounds(844, 422, 100, 150);
		frame.getContentPane().add(carta14);

		// Of the three control buttons, only Conectar starts enabled. Iniciar and Desconectar stay
		// off until they are re-enabled.
		btnConector = new JButton("Conectar");
		btnConector.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				conectar();
			}
		});
		btnConector.setBounds(413, 11, 89, 23);
		frame.getContentPane().add(btnConector);

		btnIniciar = new JButton("Iniciar");
		btnIniciar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				iniciarPartida();
			}
		});
		btnIniciar.setBounds(555, 11, 89, 23);
		btnIniciar.setEnabled(false);
		frame.getContentPane().add(btnIniciar);

		btnDesconectar = new JButton("Desconectar");
		btnDesconectar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				desconectar();
			}
		});
		btnDesconectar.setBounds(698, 11, 100, 23);
		btnDesconectar.setEnabled(false);
		frame.getContentPane().add(btnDesconectar);

		// Local markers sit in the left column at x=50 and remote markers in the right column at
		// x=1108. Slot 1 is at the top (y=154) and slot 4 at the bottom (y=321).
		pontuacaoJ1_1 = new JButton("");
		pontuacaoJ1_1.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ1_1.setBackground(Color.BLACK);
		pontuacaoJ1_1.setEnabled(false);
		pontuacaoJ1_1.setBounds(50, 154, 45, 45);
		frame.getContentPane().add(pontuacaoJ1_1);

		pontuacaoJ1_3 = new JButton("");
		pontuacaoJ1_3.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ1_3.setBackground(Color.BLACK);
		pontuacaoJ1_3.setEnabled(false);
		pontuacaoJ1_3.setBounds(50, 266, 45, 45);
		frame.getContentPane().add(pontuacaoJ1_3);

		pontuacaoJ1_2 = new JButton("");
		pontuacaoJ1_2.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ1_2.setBackground(Color.BLACK);
		pontuacaoJ1_2.setEnabled(false);
		pontuacaoJ1_2.setBounds(50, 210, 45, 45);
		frame.getContentPane().add(pontuacaoJ1_2);

		pontuacaoJ1_4 = new JButton("");
		pontuacaoJ1_4.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ1_4.setBackground(Color.BLACK);
		pontuacaoJ1_4.setEnabled(false);
		pontuacaoJ1_4.setBounds(50, 321, 45, 45);
		frame.getContentPane().add(pontuacaoJ1_4);

		pontuacaoJ2_1 = new JButton("");
		pontuacaoJ2_1.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ2_1.setBackground(Color.BLACK);
		pontuacaoJ2_1.setEnabled(false);
		pontuacaoJ2_1.setBounds(1108, 154, 45, 45);
		frame.getContentPane().add(pontuacaoJ2_1);

		pontuacaoJ2_2 = new JButton("");
		pontuacaoJ2_2.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ2_2.setBackground(Color.BLACK);
		pontuacaoJ2_2.setEnabled(false);
		pontuacaoJ2_2.setBounds(1108, 210, 45, 45);
		frame.getContentPane().add(pontuacaoJ2_2);

		pontuacaoJ2_3 = new JButton("");
		pontuacaoJ2_3.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ2_3.setBackground(Color.BLACK);
		pontuacaoJ2_3.setEnabled(false);
		pontuacaoJ2_3.setBounds(1108, 266, 45, 45);
		frame.getContentPane().add(pontuacaoJ2_3);

		pontuacaoJ2_4 = new JButton("");
		pontuacaoJ2_4.setIcon(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/verde.png")));
		pontuacaoJ2_4.setBackground(Color.BLACK);
		pontuacaoJ2_4.setEnabled(false);
		pontuacaoJ2_4.setBounds(1108, 321, 45, 45);
		frame.getContentPane().add(pontuacaoJ2_4);

		// The text field, the send button and the message pane stay disabled until habilitaChat
		// enables all three.
		conteudoMensagem = new JTextField();
		conteudoMensagem.setEnabled(false);
		conteudoMensagem.setBounds(32, 518, 157, 20);
		frame.getContentPane().add(conteudoMensagem);
		conteudoMensagem.setColumns(10);

		btnEnviar = new JButton("Enviar Mensagem");
		btnEnviar.setEnabled(false);
		btnEnviar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				enviaMensagemChat();
			}
		});
		btnEnviar.setBounds(32, 538, 157, 23);
		frame.getContentPane().add(btnEnviar);

		// Not editable, so the pane only shows text pushed in through setNewMessage.
		editorPane = new JEditorPane();
		editorPane.setEnabled(false);
		editorPane.setEditable(false);
		editorPane.setBounds(32, 446, 157, 71);
		frame.getContentPane().add(editorPane);

		lblMensagemEnviada = new JLabel("");
		lblMensagemEnviada.setForeground(Color.WHITE);
		lblMensagemEnviada.setBounds(32, 562, 157, 39);
		frame.getContentPane().add(lblMensagemEnviada);

		lblJogador02 = new JLabel("Jogador2");
		lblJogador02.setHorizontalAlignment(SwingConstants.CENTER);
		lblJogador02.setForeground(Color.WHITE);
		lblJogador02.setFont(new Font("Arial", Font.BOLD, 22));
		lblJogador02.setBounds(1057, 100, 143, 28);
		frame.getContentPane().add(lblJogador02);

		lblJogador01 = new JLabel("Jogador1");
		lblJogador01.setFont(new Font("Arial", Font.BOLD, 22));
		lblJogador01.setForeground(Color.WHITE);
		lblJogador01.setBounds(32, 100, 143, 28);
		frame.getContentPane().add(lblJogador01);

		// Added last on purpose. With a null layout, components added earlier are painted on top,
		// so the background stays behind every control.
		final JLabel bg = new JLabel(new ImageIcon(JanelaPrincipal.class.getResource("/drawable/bg.jpg"))); //fundo
		bg.setBounds(0, 0, 1200, 640);
		frame.getContentPane().add(bg);

		// Passing this lets the player object reach the public methods of this window.
		jogador = new AtorJogador(this);
	}




	public String solicitaIdJogador() {

		// Returns null if the dialog is cancelled.
		return JOptionPane.showInputDialog(this, "Insira o nome do jogador");
	}

	public String solicitaIdServidor() {

		// Pre-fills the dialog with a default address. If the user cancels, showInputDialog
		// returns null, and that null replaces the default.
		String idServidor = "servidor-jogo.example";

		idServidor = JOptionPane
				.showInputDialog(
						null,
						"Insira o endereco do servidor. Se servidor local escreva localhost",
						idServidor);

		return idServidor ;
	}


	/**
	 * Asks the player object to start. Only code 4 (no connection) is shown as a dialog here;
	 * other codes pass silently. Iniciar is disabled whatever the result.
	 */
	public void iniciarPartida() {

		final int resultado = this.jogador.iniciarPartida();

		if(resultado == 4){
			notifica(resultado);
		}
		desabilitaIniciar();
	}

	/**
	 * Yes leads through confirmaInicioPartida to iniciarPartida. Any other answer reports the
	 * cancellation and re-enables Iniciar so the user can try again.
	 */
	public void desejaIniciarPartida() {
		final int resposta = JOptionPane.showConfirmDialog(null, "Deseja iniciar partida?");
		// "Yes" confirms. No, Cancel and closing the dialog all cancel.
		if (resposta == JOptionPane.YES_OPTION) {
			confirmaInicioPartida();
		} else {
			cancelaInicioPartida();
			habilitaIniciar();

		}
	}

	public void confirmaInicioPartida() {
		iniciarPartida();

	}

	public void cancelaInicioPartida() {

		// The returned code is shown as it is. Code 3 gives the "Cancelado iniciar partida"
		// message.
		final int resultado = this.jogador.cancelaInicioPartida();
		notifica(resultado);

	}

	/**
	 * Maps each result code from AtorJogador to a user message. Codes 9 and 10 go to localPerdedor
	 * and localVencedor, which add player names. Any code outside 0 to 18 is ignored. For example,
	 * selecionaCarta getting 17 back shows the "Cartas Iguais! Você fez um ponto!" dialog.
	 */
	public void notifica(int resultado) {
		switch (resultado) {
		case 0:
			JOptionPane.showMessageDialog(this, "Conexao ja estabelecida anteriormente");
			break;
		case 1:
			JOptionPane.showMessageDialog(this, "Falha ao tentar conectar.");
			break;
		case 2:
			JOptionPane.showMessageDialog(this, "Exito em efetuar conexao");
			break;
		case 3:
			JOptionPane.showMessageDialog(this, "Cancelado iniciar partida");
			break;
		case 4:
			JOptionPane.showMessageDialog(this,	"Nao ha conexao para iniciar partida");
			break;
		case 5:
			JOptionPane.showMessageDialog(this,	"Exito em iniciar partida");
			break;
		case 6:
			JOptionPane.showMessageDialog(this,	"Carta Ja Virada");
			break;
		case 7:
			JOptionPane.showMessageDialog(this,	"Partida nao iniciada!");
			break;
		case 8:
			JOptionPane.showMessageDialog(this, "Você escolheu um par Cartas Diferentes.");
			break;
		case 9:
			localPerdedor();
			break;
		case 10:
			localVencedor();
			break;
		case 11:
			JOptionPane.showMessageDialog(this, "Desconexao com exito");
			break;
		case 12:
			JOptionPane.showMessageDialog(this, "Desconexao sem conexao estabelecida");
			break;
		case 13:
			JOptionPane.showMessageDialog(this, "Desconexao falhou");
			break;
		case 14:
			JOptionPane.showMessageDialog(this, "Eh sua vez, o Adversario escolheu cartas diferentes!");
			break;
		case 15:
			JOptionPane.showMessageDialog(this, "Nao eh sua vez\nAguarde o lance do outro jogador");
			break;
		case 16:
			JOptionPane.showMessageDialog(this,	"Passou a vez!");
			break;
		case 17:
			JOptionPane.showMessageDialog(this,	"Cartas Iguais! Você fez um ponto!\nAinda eh sua vez");
			break;
		case 18:
			JOptionPane.showMessageDialog(this,	"Cartas Iguais! Seu adversario marcou um ponto!\nAinda eh vez dele");
			break;
		default:
			break;
		}
	}


	/**
	 * A successful connection gives code 2, and a repeated attempt gives code 0. The buttons are
	 * not changed here.
	 */
	public void conectar() {
		final int resultado = this.jogador.conectar();
		notifica(resultado);

	}

	/**
	 * The dialog is modal, so the buttons change only after it closes. Disabling and then enabling
	 * Conectar leaves it enabled, whatever the code.
	 */
	public void desconectar() {
		final int resultado = jogador.desconectar();
		notifica(resultado);
		this.desabilitaConectar();
		this.habilitaConectar();

	}



	/**
	 * Reads the player's name straight from the nome field of the player object.
	 */
	public void localVencedor() {
		JOptionPane.showMessageDialog(this, "Parabens "+jogador.nome+" , voce ganhou!");
	}

	public void localPerdedor() {
		JOptionPane.showMessageDialog(this, "Que pena! Voce perdeu para " +jogador.nomeOutro);
	}

	/**
	 * The index comes from the button's listener (0 to 13). The code returned for the move, such
	 * as 6 (card already turned) or 15 (not your turn), goes straight to notifica.
	 */
	public void selecionaCarta(int indiceCarta) {
		final int resultado = this.jogador.selecionaCarta(indiceCarta);
		notifica(resultado);
	}

	/**
	 * Only the label text changes. The labels keep their fixed 143-pixel width.
	 */
	public void nomeJogador(String nomeJogador1, String nomeJogador2) {
		lblJogador01.setText(nomeJogador1);
		lblJogador02.setText(nomeJogador2);
	}

	/**
	 * The array's order does not match the card indices, but every button is simply enabled, so
	 * order has no effect.
	 */
	public void habilitaCartas() {
		JButton[] aJbutton={carta01, carta02, carta04, carta03, carta05, carta07, carta06, carta09, carta08, carta10, carta11, carta12, carta13, carta14};

		for (final JButton j : aJbutton) {
			j.setEnabled(true);
		}

	}

	public void habilitaChat() {
		btnEnviar.setEnabled(true);
		conteudoMensagem.setEnabled(true);
		editorPane.setEnabled(true);
	}

	public void habilitaDesconectar() {
		btnDesconectar.setEnabled(true);
	}

	public void desabilitaConectar() {
		btnConector.setEnabled(false);
	}

	public void habilitaIniciar() {
		btnIniciar.setEnabled(true);
	}

	public void desabilitaIniciar() {
		btnIniciar.setEnabled(false);
	}

	public void habilitaConectar() {
		btnConector.setEnabled(true);
	}

	/**
	 * qtdPontos must be 1 to 4. For example, 3 selects pontos[2], which is pontuacaoJ1_3 at y=266.
	 * A value of 0 or 5 throws ArrayIndexOutOfBoundsException. Only that one marker is enabled;
	 * lower markers keep whatever state they had.
	 */
	public void atualizaPontosJogadorLocal(int qtdPontos) {

		JButton pontos[]={pontuacaoJ1_1, pontuacaoJ1_2,pontuacaoJ1_3,pontuacaoJ1_4};
		JButton ponto = pontos[qtdPontos-1];
		ponto.setEnabled(true);

	}

	/**
	 * Same mapping as the local method, but on the right-hand column: 1 lights pontuacaoJ2_1.
	 * Values outside 1 to 4 throw.
	 */
	public void atualizaPontosJogadorRemoto(int qtdPontos) {
		JButton pontos[]={pontuacaoJ2_1, pontuacaoJ2_2,pontuacaoJ2_3,pontuacaoJ2_4};
		JButton ponto = pontos[qtdPontos-1];
		ponto.setEnabled(true);

	}

	/**
	 * Redraws every card face from the game's card list. Unlike habilitaCartas, this array is in
	 * numeric order, so list position i lands on the button whose listener sends index i.
	 */
	public final void atualizaCartas2d() {
		ArrayList<Carta> arrayCartas = this.jogador.jogo.getArrayCartas();
		JButton[] aJbutton={carta01, carta02, carta03, carta04, carta05, carta06, carta07, carta08, carta09, carta10, carta11, carta12, carta13, carta14};
		int cont=0;
		// More than fourteen cards would overrun the button array. With fewer, the remaining
		// buttons keep their current icons.
		for(Carta a: arrayCartas) {
			if(a.isVirada()) {
				// getImagePath is resolved as a classpath resource through this class, the same
				// way the back image is loaded.
				aJbutton[cont].setIcon(new ImageIcon(this.getClass().getResource(a.getImagePath())));
			}else {
				aJbutton[cont].setIcon(new ImageIcon(this.getClass().getResource("/drawable/back.jpg")));
			}
			cont++;
		}

	}


	/**
	 * Turns off all eight markers, which puts both scores back to zero.
	 */
	public void zeraPontuacao() {
		JButton pontos[]= {pontuacaoJ1_1, pontuacaoJ1_2,pontuacaoJ1_3,pontuacaoJ1_4, pontuacaoJ2_1, pontuacaoJ2_2,pontuacaoJ2_3,pontuacaoJ2_4};
		for(JButton p: pontos) {
			p.setEnabled(false);
		}

	}

	/**
	 * Overwrites the previous confirmation each time; older messages are not kept.
	 */
	public void mensagemEnviada(String s) {
		lblMensagemEnviada.setText("Mensagem Enviada:\n "+s);
	}

	/**
	 * Reads the field twice, once to send and once to echo. The field is not cleared afterwards,
	 * so the text stays for the next send.
	 */
	public void enviaMensagemChat() {

		this.jogador.enviaChat(conteudoMensagem.getText());
		this.mensagemEnviada(conteudoMensagem.getText());
	}

	/**
	 * Replaces the whole pane content rather than appending. The caller must pass the full text it
	 * wants shown.
	 */
	public void setNewMessage(String m) {
		editorPane.setText(m);
		// Revalidating and repainting makes the pane redraw with the new text right away.
		editorPane.revalidate();
		editorPane.repaint();
	}
}
