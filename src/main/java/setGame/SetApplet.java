package setGame;

import java.applet.Applet;

public class SetApplet extends Applet
{
	/**
	 * start may run more than once in an applet's life, adding another panel each time.
	 */
	public void start()
	{
		add(new GameUI(false));
	}
}
