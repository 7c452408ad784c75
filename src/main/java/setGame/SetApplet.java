/*
 * Shows the same GameUI panel inside an applet, added in init.
 */
package setGame;

import java.applet.Applet;

public class SetApplet extends Applet
{
	public void init()
	{
		add(new GameUI(false));
	}
}
