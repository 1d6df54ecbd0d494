/*
 * Locates a substring and returns its half-open [start, end) range. For example, "bc" in "abcabc"
 * from 0 gives (1, 3), and from 3 gives (4, 6), so a later from steps through the matches.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

import android.util.Pair;

public final class StringUtils {

	/**
	 * Returns the start and the end of the first match of query in text at or after from, or the
	 * empty range (-1, -1) when there is none.
	 */
	public static Pair<Integer, Integer> find(String text, String query, int from) {
		int start = text.indexOf(query, from);
		if (start < 0) {
			return new Pair<Integer, Integer>(-1, -1);
		}
		return new Pair<Integer, Integer>(start, start + query.length());
	}
}
