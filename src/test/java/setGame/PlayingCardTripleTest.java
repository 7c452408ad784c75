/*
 * isSet turns three attribute arrays into a PlayingCardTriple and asks IsSet whether every
 * attribute is all alike or all different.
 */
package setGame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayingCardTripleTest
{
	private static boolean isSet(int[] a, int[] b, int[] c)
	{
		return new PlayingCardTriple(new PlayingCard(a[0], a[1], a[2], a[3]),
		                             new PlayingCard(b[0], b[1], b[2], b[3]),
		                             new PlayingCard(c[0], c[1], c[2], c[3])).IsSet();
	}

	@Test
	public void eachAttributeAllSameOrAllDifferent()
	{
		// symbol, num, color, filling
		assertTrue(isSet(new int[] {0, 1, 0, 0}, new int[] {1, 2, 1, 1}, new int[] {2, 3, 2, 2}));
		// Symbol, num and filling alike, color all different: a set.
		assertTrue(isSet(new int[] {1, 2, 0, 2}, new int[] {1, 2, 1, 2}, new int[] {1, 2, 2, 2}));
		// Fillings 0, 1, 1 break an otherwise all-different triple.
		assertFalse(isSet(new int[] {0, 1, 0, 0}, new int[] {1, 2, 1, 1}, new int[] {2, 3, 2, 1}));
	}
}
