/*
 * Deals Set cards from an 81-card draw pile and manages the cards on the table. Initialize must
 * run first, because both lists are null until it does, then CreateCardSet and
 * InitialConfiguration. SelectCard toggles selections and, once three selected cards form a set,
 * either refills their places from the pile or removes them. The UI and the table painter read
 * cardsOnTable and numCardsLeft directly.
 */
package setGame;

import java.util.ArrayList;

class GameKI
{
	private ArrayList cardsLeft;

	/**
	 * CreateCardSet and GetCard keep this equal to cardsLeft.size().
	 */
	public int numCardsLeft; 

	private int numSelected; 

	public ArrayList cardsOnTable; 

	void Initialize()
	{
		cardsLeft = new ArrayList();
		cardsOnTable = new ArrayList();
		numSelected = 0;
		numCardsLeft = 0; 
	}
	/**
	 * Adds all 3^4 = 81 combinations. num runs 1..3 and the other attributes run 0..2.
	 */
	public void CreateCardSet()
	{
		for (int s = 0; s < 3; s++)
		{
			for (int c = 0; c < 3; c++)
			{
				for (int n = 0; n < 3; n++)
				{
					for (int f = 0; f < 3; f++)
					{
						cardsLeft.add(new PlayingCard(s, n + 1, c, f));
						numCardsLeft++; 
					}
				}
			}
		}
	}

	/**
	 * Picks a uniform index in 0..numCardsLeft-1. On an empty pile, get throws
	 * IndexOutOfBoundsException.
	 */
	public PlayingCard GetCard()
	{
		int i = (int) (Math.random() * numCardsLeft);
		PlayingCard t = (PlayingCard) cardsLeft.get(i);

		cardsLeft.remove(i);
		numCardsLeft--; 

		return t;
	}

	public void InitialConfiguration()
	{
		for (int i = 0; i < 12; i++)
			cardsOnTable.add(GetCard());
	}

	public void AddCards()
	{
		if (numCardsLeft >= 3)
			for (int i = 0; i < 3; i++)
				cardsOnTable.add(GetCard());
	}

	/**
	 * Overwrites matched cards in place so the grid keeps its layout. With fewer than three cards
	 * left in the pile, the set is removed instead.
	 */
	public boolean ReplaceCards(PlayingCardTriple foundTriple)
	{
		if (cardsLeft.size() < 3)
		{
			RemoveCards(foundTriple);
			return true;
		}

		int i = 0;
		PlayingCard swapCard;
		while (i < cardsOnTable.size())
		{
			swapCard = (PlayingCard) cardsOnTable.get(i);
			if (foundTriple.Contains(swapCard))
				cardsOnTable.set(i, GetCard());
			else
				i++;
		}
		return true;
	}

	/**
	 * remove shifts later cards left, so i advances only when nothing was removed. For example, 15
	 * cards become 12.
	 */
	public void RemoveCards(PlayingCardTriple foundTriple)
	{
		int i = 0;
		PlayingCard swapCard;
		while (i < cardsOnTable.size())
		{
			swapCard = (PlayingCard) cardsOnTable.get(i);
			if (foundTriple.Contains(swapCard))
				cardsOnTable.remove(i);
			else
				i++;
		}
	}

	/**
	 * Tries every triple i<j<k (220 of them for 12 cards). On success, the matching triple is left
	 * in the caller's object.
	 */
	public boolean FindSet(PlayingCardTriple inspectedTriple)
	{
		for (int i = 0; i < cardsOnTable.size(); i++)
			for (int j = i + 1; j < cardsOnTable.size(); j++)
				for (int k = j + 1; k < cardsOnTable.size(); k++)
				{
					inspectedTriple.pc[0] = (PlayingCard) cardsOnTable.get(i);
					inspectedTriple.pc[1] = (PlayingCard) cardsOnTable.get(j);
					inspectedTriple.pc[2] = (PlayingCard) cardsOnTable.get(k);
					if (inspectedTriple.IsSet())
						return true;
				}
		return false;
	}

	final private PlayingCardTriple GetSelectedCards()
	{
		PlayingCardTriple resultTriple = new PlayingCardTriple();
		int selectedCount = 0;
		for (int i = 0; i < cardsOnTable.size(); i++)
		{
			PlayingCard currentCard = (PlayingCard) cardsOnTable.get(i);
			if (currentCard.selected)
				resultTriple.pc[selectedCount++] = currentCard;
		}
		return resultTriple;
	}

	public synchronized boolean SelectCard(int i)
	{
		PlayingCard selectedCard = (PlayingCard) cardsOnTable.get(i);
		// A selected card can always be deselected, but a new one only while fewer than three are
		// selected, so a failed triple must be undone first.
		if (selectedCard.selected || (numSelected < 3))
		{
			selectedCard.selected = !selectedCard.selected;
			if (selectedCard.selected)
				numSelected++;
			else
				numSelected--;

			System.out.println(numSelected);

			if (numSelected == 3)
			{
				PlayingCardTriple selectedTriple = GetSelectedCards();
				if (selectedTriple.IsSet())
				{
					numSelected = 0;
					// At 12 cards or fewer the set is refilled. Above 12, the extra cards from
					// AddCards are absorbed by removing it.
					if (cardsOnTable.size() <= 12)
					{
						return ReplaceCards(selectedTriple);
					}
					else
					{
						RemoveCards(selectedTriple);
						return false;		
					}
				}
			}
		}
		return true;
	}
}
