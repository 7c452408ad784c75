/*
 * Holds three cards and tests whether they form a set. GameKI fills pc directly while searching,
 * and Contains matches cards by identity.
 */
package setGame;

class PlayingCardTriple
{
	// index pairs covering every pair of cards in the triple
	private static final int[] P1 = {0, 0, 1};
	private static final int[] P2 = {1, 2, 2};
	public PlayingCard[] pc;

	public boolean Contains(PlayingCard card)
	{
		boolean result = false;
		if ((pc[0] == card) ||
		    (pc[1] == card) ||
		    (pc[2] == card))
			result = true;
		return result;
	}
	/**
	 * Counts matching pairs for each attribute: all equal gives 3, all different gives 0, two
	 * alike gives 1 (for example, nums 1,1,2). All three slots must be non-null.
	 */
	public boolean IsSet()
	{
		int num = 0, color = 0, symbol = 0, filling = 0;

		for (int i = 0; i < 3; i++)
		{
			if (pc[P1[i]].num == pc[P2[i]].num)
				num++;
			if (pc[P1[i]].color == pc[P2[i]].color)
				color++;
			if (pc[P1[i]].symbol == pc[P2[i]].symbol)
				symbol++;
			if (pc[P1[i]].filling == pc[P2[i]].filling)
				filling++;
		}

		boolean result = false;

		// each attribute must be all equal (3 matches) or all different (0 matches)
		if ((num % 3 == 0) && (color % 3 == 0) &&
		    (filling % 3 == 0) && (symbol % 3 == 0))
			result = true;

		return result;
	}

	public PlayingCardTriple()
	{
		pc = new PlayingCard[3];
		pc[0] = pc[1] = pc[2] = null; 
	}
	public PlayingCardTriple(PlayingCard c1, PlayingCard c2, PlayingCard c3)
	{
		pc = new PlayingCard[3];
		pc[0] = c1; pc[1] = c2; pc[2] = c3; 
	}
}
