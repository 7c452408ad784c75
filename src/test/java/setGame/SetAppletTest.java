package setGame;

import static org.junit.Assert.assertEquals;

import java.awt.Component;

import org.junit.Test;

/**
 * Calls the applet as its host does; Applet needs a display (Xvfb).
 */
public class SetAppletTest
{
	@Test
	public void hostLifeCycleLeavesOneBoard()
	{
		SetApplet applet = new SetApplet();
		applet.init();
		// Stopping and starting again, as a host may, must not add a second board.
		applet.start();
		applet.stop();
		applet.start();
		int boards = 0;
		for (Component c : applet.getComponents())
			if (c instanceof GameUI)
				boards++;
		assertEquals(1, boards);
	}
}
