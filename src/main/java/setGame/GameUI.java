/*
 * Swing panel that connects a GameKI to a PlayingTable view. The constructor starts a game and
 * builds the buttons, table and status bar. Clicks are turned into card indices and passed to
 * SelectCard, and the buttons add cards or restart the game. After each change the table repaints
 * and the status bar shows numCardsLeft.
 */
package setGame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

class GameUI extends JPanel implements MouseListener, ActionListener
{
	private GameKI ki = new GameKI();

	private PlayingTable playingTable;

	JTextField statusBar;

	public void mouseClicked(MouseEvent event)
	{
		if (event.getButton() == MouseEvent.BUTTON1)
		{
			int cardIndex = -1;
			Point clickPoint = event.getPoint();
			// each card occupies an 80 x 120 pixel cell on the table
			int cardX = clickPoint.x / 80;
			int cardY = clickPoint.y / 120;
			// Ignores clicks past the last full column; with 12 cards, only columns 0..3 count.
			if ((cardX < ki.cardsOnTable.size() / 3 )
			    && (cardY < 3))
			{
				// Cards fill columns of three, as in ShowCards. A click at (170, 250) gives column
				// 2, row 2, index 8.
				cardIndex = cardX * 3 + cardY; 
				ki.SelectCard(cardIndex);

				playingTable.repaint();
				statusBar.setText("Cards left: " + ki.numCardsLeft);
				statusBar.repaint();
			}
		}
	}

	public void mouseEntered(MouseEvent event)
	{
	}
	public void mouseExited(MouseEvent event)
	{
	}
	public void mousePressed(MouseEvent event)
	{
	}
	public void mouseReleased(MouseEvent event)
	{
	}
	public void actionPerformed(ActionEvent event)
	{
		if ((event.getActionCommand().equals("addCards")) && (ki != null))
		{
			ki.AddCards();
			statusBar.setText("Cards left: " + ki.numCardsLeft);
			statusBar.repaint();
			playingTable.repaint(); 
		}
		if (event.getActionCommand().equals("newGame"))
		{
			// Initialize replaces cardsOnTable. PlayingTable rereads it on every paint, so the new
			// deal appears on repaint.
			ki.Initialize();
			ki.CreateCardSet();
			ki.InitialConfiguration();
			statusBar.setText("Cards left: " + ki.numCardsLeft);
			statusBar.repaint();
			playingTable.repaint(); 
		}
	}
	public static void main(String args[])
	{
		final JFrame f = new JFrame();
		f.setTitle("The Set game");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		f.getContentPane().add(new GameUI(true));
		f.pack();
		f.show();
	}
	public GameUI(boolean standalone)
	{
		ki.Initialize();
		ki.CreateCardSet(); 
		ki.InitialConfiguration();

		playingTable = new PlayingTable(ki);
		playingTable.addMouseListener(this); 
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		JButton AddCard = new JButton("Add cards");
		AddCard.setActionCommand("addCards");
		AddCard.addActionListener(this);

		JButton newGame = new JButton("New game");
		newGame.setActionCommand("newGame");
		newGame.addActionListener(this);

		buttonPanel.add(newGame);
		buttonPanel.add(AddCard);

		// 69 is the 81 cards minus the 12 just dealt.
		statusBar = new JTextField("Cards left : 69");
		statusBar.setEditable(false);

		setLayout(new BorderLayout());
		add(buttonPanel, "North");
		add(playingTable, "Center");
		add(statusBar, "South");
	}
}
