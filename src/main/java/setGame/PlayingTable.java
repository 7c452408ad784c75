/*
 * Paints the table cards from a GameKI as a grid of 80x120 cells, three per column, rereading
 * cardsOnTable on every paint. Each card is a white rounded rectangle with one to three identical
 * shapes. Selected cards get a dark tint and a black outline. The preferred size of 560x360 fits
 * seven columns of three, 21 cards.
 */
package setGame;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JPanel;

class PlayingTable extends JPanel
{
	/**
	 * Indexed by color + filling * 3, so filling 0 is opaque, 1 has alpha 96 and 2 has alpha 0,
	 * leaving only the outline visible. For example, color 2 with filling 1 gives index 5.
	 * Outlines use index color, which is always opaque.
	 */
	static final Color[] CARDCOLORS = 
	{
		new Color(255, 0, 0, 255),
		new Color(0, 255, 0, 255),
		new Color(0, 0, 255, 255),
		new Color(255, 0, 0, 96),
		new Color(0, 255, 0, 96),
		new Color(0, 0, 255, 96),
		new Color(255, 0, 0, 0),
		new Color(0, 255, 0, 0),
		new Color(0, 0, 255, 0)
	};

	/**
	 * Row num-1 holds the symbol centers for num symbols, relative to the card's corner. Centers
	 * sit 40 pixels apart, and x = 35 is the middle of the 70-pixel-wide card.
	 */
	static final Point[][] SYMBOLCENTERS = 
	{
		{
			new Point(35, 55)
		}
		,
		{
			new Point(35, 36),
			new Point(35, 76)
		}
		,
		{
			new Point(35, 15),
			new Point(35, 55),
			new Point(35, 95)
		}
	};

	private GameKI gameKI;

	/**
	 * x and y are the grid column and row. The 70x110 card leaves a 10-pixel gap in its 80x120
	 * cell. A symbol value outside 0..2 draws a blank card.
	 */
	private final void ShowCard(Graphics g, PlayingCard card, int x, int y)
	{
		int[] cornersX = new int[3];
		int[] cornersY = new int[3];

		g.setColor(Color.white);
		((Graphics2D) g).setStroke(new BasicStroke(4));
		g.fillRoundRect(x * 80,
		                  y * 120,
		                  70, 110,
		                  4, 4);

		switch (card.symbol)
		{
			case 0:
			{
				Point[] coordsSet = SYMBOLCENTERS[card.num - 1];
				for (int i = 0; i < card.num; i++)
				{
					Point center = coordsSet[i];
					g.setColor(CARDCOLORS[card.color + card.filling * 3]);
					g.fillRect(x * 80 + center.x - 20,
					             y * 120 + center.y - 10,
					             40, 20);
					g.setColor(CARDCOLORS[card.color]);
					g.drawRect(x * 80 + center.x - 20,
					             y * 120 + center.y - 10,
					             40, 20);
				}
				break;
			}
			case 1:
			{
				Point[] coordsSet = SYMBOLCENTERS[card.num - 1];
				for (int i = 0; i < card.num; i++)
				{
					Point center = coordsSet[i];
					g.setColor(CARDCOLORS[card.color + card.filling * 3]);
					g.fillArc(x * 80 + center.x - 20,
					            y * 120 + center.y - 10,
					            40, 20, 0, 360);
					g.setColor(CARDCOLORS[card.color]);
					g.drawArc(x * 80 + center.x - 20,
					            y * 120 + center.y - 10,
					            40, 20, 0, 360);
				}
				break;
			}
			case 2:
			{
				Point[] coordsSet = SYMBOLCENTERS[card.num - 1];
				for (int i = 0; i < card.num; i++)
				{
					Point center = coordsSet[i];
					// Bottom-left corner, top apex, then bottom-right, each 10 pixels from the
					// center.
					cornersX[0] = x * 80 + center.x - 10;
					cornersY[0] = y * 120 + center.y + 10;
					cornersX[1] = x * 80 + center.x;
					cornersY[1] = y * 120 + center.y - 10;
					cornersX[2] = x * 80 + center.x + 10;
					cornersY[2] = y * 120 + center.y + 10;
					g.setColor(CARDCOLORS[card.color + card.filling * 3]);
					g.fillPolygon(cornersX, cornersY, 3);
					g.setColor(CARDCOLORS[card.color]);
					g.drawPolygon(cornersX, cornersY, 3);
				}
				break;
			}
		}
		if (card.selected)
		{
			g.setColor(new Color(0, 0, 0, 20)); ((Graphics2D) g).setStroke(new BasicStroke(4));
			g.fillRoundRect(x * 80,
			                  y * 120,
			                  70, 110,
			                  4, 4);
			g.setColor(Color.black);
			g.drawRoundRect(x * 80,
			                  y * 120,
			                  70, 110,
			                  4, 4);
		}
	}

	/**
	 * Integer division draws only full columns. The GameKI methods keep the table size a multiple
	 * of three.
	 */
	private final void ShowCards(Graphics g, ArrayList cardsOnTable)
	{
		for (int x = 0; x < cardsOnTable.size() / 3; x++)
			for (int y = 0; y < 3; y++)
				ShowCard(g, (PlayingCard) cardsOnTable.get(x * 3 + y), x, y);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		ShowCards(g, gameKI.cardsOnTable);
	}
	public PlayingTable(GameKI ki)
	{
		gameKI = ki;
		setPreferredSize(new Dimension(560, 360));
	}
}
