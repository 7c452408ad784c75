/*
 * Checks the game logic without a window: each test lays known cards straight into cardsOnTable,
 * drives selection or set search, then inspects the table, the selected flags and numCardsLeft.
 */
package setGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

public class GameKITest
{
	private final GameKI ki = new GameKI();

	/** Card i of a known table; cards 0, 1 and 2 (symbols 0, 1, 2, all else equal) form a set. */
	static PlayingCard KnownCard(int i)
	{
		// Card 4, for example, is symbol 1, num 1, color 1, filling 0; cards 0, 1 and 3 have
		// symbols 0, 1, 0, so they are no set.
		return new PlayingCard(i % 3, 1, i / 3 % 3, i / 9);
	}

	private void lay(int size, boolean withDeck)
	{
		ki.Initialize();
		if (withDeck)
			ki.CreateCardSet();
		for (int i = 0; i < size; i++)
			ki.cardsOnTable.add(KnownCard(i));
	}

	private boolean selected(int i)
	{
		return ((PlayingCard) ki.cardsOnTable.get(i)).selected;
	}

	@Test
	public void deckHolds81DistinctCards()
	{
		lay(0, true);
		assertEquals(81, ki.numCardsLeft);
		HashSet<String> seen = new HashSet<String>();
		while (ki.numCardsLeft > 0)
		{
			PlayingCard c = ki.GetCard();
			assertTrue(c.num >= 1 && c.num <= 3);
			seen.add(c.symbol + " " + c.num + " " + c.color + " " + c.filling);
		}
		// Three values for each of four attributes give 3^4 = 81, so 81 distinct keys means no
		// card repeats.
		assertEquals(81, seen.size());
	}

	@Test
	public void threeThatAreNotASetStaySelected()
	{
		lay(12, true);
		ki.SelectCard(0);
		ki.SelectCard(1);
		ki.SelectCard(3);
		assertEquals(12, ki.cardsOnTable.size());
		assertTrue(selected(0) && selected(1) && selected(3));

		// A fourth selection is refused; deselecting card 3 then frees its slot for card 4.
		ki.SelectCard(4);
		assertFalse(selected(4));

		ki.SelectCard(3);
		ki.SelectCard(4);
		assertFalse(selected(3));
		assertTrue(selected(4));
	}

	@Test
	public void setOnALargeTableShrinksIt()
	{
		lay(15, true);
		Object fourth = ki.cardsOnTable.get(3);
		ki.SelectCard(0);
		ki.SelectCard(1);
		// A set on 15 cards is removed without dealing: 12 remain, shifted forward, and the deck
		// stays at 81.
		assertFalse(ki.SelectCard(2));
		assertEquals(12, ki.cardsOnTable.size());
		assertSame(fourth, ki.cardsOnTable.get(0));
		assertEquals(81, ki.numCardsLeft);
	}

	@Test
	public void setWithAnEmptyDeckIsRemoved()
	{
		lay(12, false);
		Object fourth = ki.cardsOnTable.get(3);
		ki.SelectCard(0);
		ki.SelectCard(1);
		ki.SelectCard(2);
		assertEquals(9, ki.cardsOnTable.size());
		assertSame(fourth, ki.cardsOnTable.get(0));
	}

	@Test
	public void findSetFindsTheSetOrReportsNone()
	{
		ki.Initialize();
		for (int i = 0; i < 4; i++)
			ki.cardsOnTable.add(new PlayingCard(0, 1, i / 2, i % 2));
		PlayingCardTriple triple = new PlayingCardTriple();
		assertFalse(ki.FindSet(triple));

		// This card forms a set only with cards 0 and 2 (colors 0, 1, 2, fillings all 0), which
		// the triple holds in table order.
		PlayingCard third = new PlayingCard(0, 1, 2, 0);
		ki.cardsOnTable.add(third);
		assertTrue(ki.FindSet(triple));
		assertSame(ki.cardsOnTable.get(0), triple.pc[0]);
		assertSame(ki.cardsOnTable.get(2), triple.pc[1]);
		assertSame(third, triple.pc[2]);
	}
}
