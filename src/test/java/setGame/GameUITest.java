/*
 * Exercises GameUI as a player would: click sends MOUSE_CLICKED events to the panel's second
 * component, press clicks a button in the first by its label, and the private ki field, read by
 * reflection, shows the table and deck behind the status bar. Each test starts from the twelve
 * cards dealt on construction, with 69 left.
 */
package setGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * Drives the panel as a player does: mouse clicks on its table and clicks on its two buttons.
 * Needs a display (the README's test command runs under Xvfb).
 */
public class GameUITest
{
	private final GameUI ui = new GameUI(true);

	private static GameKI ki(GameUI panel) throws Exception
	{
		Field field = GameUI.class.getDeclaredField("ki");
		field.setAccessible(true);
		return (GameKI) field.get(panel);
	}

	private GameKI ki() throws Exception
	{
		return ki(ui);
	}

	private void click(int x, int y)
	{
		Component table = ui.getComponent(1);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false,
		                                   MouseEvent.BUTTON1));
	}

	private void press(String text)
	{
		// Every component of the button panel is cast to JButton, so a non-button there would
		// throw ClassCastException.
		for (Component c : ((JPanel) ui.getComponent(0)).getComponents())
			if (((JButton) c).getText().equals(text))
				((JButton) c).doClick();
	}

	@Test
	public void mainOpensTheGameWindow() throws Exception
	{
		GameUI.main(new String[0]);
		JFrame window = null;
		// Frame.getFrames also lists frames no longer shown, so only a showing one with this title
		// is taken.
		for (Frame f : Frame.getFrames())
			if ("The Set game".equals(f.getTitle()) && f.isShowing())
				window = (JFrame) f;
		assertNotNull(window);
		GameUI panel = (GameUI) window.getContentPane().getComponent(0);
		window.dispose();
		assertEquals("Cards left : 69", panel.statusBar.getText());
		// Twelve cards dealt from 81 leave 69.
		assertEquals(12, ki(panel).cardsOnTable.size());
		assertEquals(69, ki(panel).numCardsLeft);
	}

	@Test
	public void clickingASetReplacesIt() throws Exception
	{
		ArrayList table = ki().cardsOnTable;
		table.clear();
		for (int i = 0; i < 12; i++)
			table.add(GameKITest.KnownCard(i));
		ArrayList before = new ArrayList(table);

		// The coordinates assume cards 80 by 120 pixels, three to a column: x 325 is a fifth
		// column and y 365 a fourth row, both empty with twelve cards, so these clicks change
		// nothing.
		click(4 * 80 + 5, 5);
		click(5, 3 * 120 + 5);
		assertEquals(before, table);
		assertFalse(((PlayingCard) table.get(0)).selected);

		// Cards 0, 1 and 2 fill column 0 and form a set; they are replaced in place, and the three
		// cards dealt drop the deck from 69 to 66.
		click(5, 5);
		click(5, 125);
		click(5, 245);
		assertEquals(12, table.size());
		for (int i = 0; i < 3; i++)
			assertFalse(table.contains(before.get(i)));
		assertEquals(before.subList(3, 12), table.subList(3, 12));
		assertEquals("Cards left: 66", ui.statusBar.getText());
	}

	@Test
	public void addCardsDealsAColumn() throws Exception
	{
		press("Add cards");
		assertEquals(15, ki().cardsOnTable.size());
		assertEquals(66, ki().numCardsLeft);
		assertEquals("Cards left: 66", ui.statusBar.getText());

		// With only two cards left a full column of three cannot be dealt, so the next press
		// leaves the table at 15.
		while (ki().numCardsLeft > 2)
			ki().GetCard();
		press("Add cards");
		assertEquals(15, ki().cardsOnTable.size());
	}

	@Test
	public void newGameDealsAFreshTwelve() throws Exception
	{
		press("Add cards");
		// An extra column and a selection make sure New game clears both.
		click(5, 5);
		press("New game");
		assertEquals(12, ki().cardsOnTable.size());
		assertEquals(69, ki().numCardsLeft);
		assertEquals("Cards left: 69", ui.statusBar.getText());
		for (Object card : ki().cardsOnTable)
			assertFalse(((PlayingCard) card).selected);
	}
}
