/*
 * Holder for one card's four attributes, plus the selection flag that SelectCard toggles and
 * ShowCard draws.
 */
package setGame;

class PlayingCard
{
	public int symbol, color, num, filling; 
	public boolean selected;

	public PlayingCard(int symbolValue, int numValue, int colorValue,
	   int fillingValue)
	{
		symbol = symbolValue; num = numValue; color = colorValue;
		filling = fillingValue; selected = false; 
	}
}
