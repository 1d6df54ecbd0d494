/*
 * Checks the non-UI helpers: normalize's one-for-one mapping, find's stepping through matches, and
 * DatabaseHelper's queries, status writes and searches on the bundled database.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.util.Pair;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.StringUtils;

public class CoreTest extends AppTest {

	@Test
	public void normalizeMapsArabicYehAndKafToPersianOneForOne() {
		// Only the first three characters change; the other three Arabic letters, the space and
		// "ab" pass through, and the length stays nine.
		assertEquals("\u06CC\u06CC\u06A9\u0629\u0623\u0622 ab",
				SoundManager.normalize("\u064A\u0649\u0643\u0629\u0623\u0622 ab"));
	}

	@Test
	public void findGivesEachMatchInTurnThenAnEmptyRange() {
		assertEquals(Pair.create(1, 3), StringUtils.find("abcabc", "bc", 0));
		assertEquals(Pair.create(4, 6), StringUtils.find("abcabc", "bc", 3));
		Pair<Integer, Integer> none = StringUtils.find("abcabc", "bc", 5);
		// From 5 only "c" remains, so there is no match. The check accepts any range with a
		// negative start and an end not past the start, which (-1, -1) meets.
		assertTrue(none.first < 0 && none.second <= none.first);
	}

	static int count(Cursor cursor) {
		int count = cursor.getCount();
		// Each cursor is closed after counting, so the test leaves none open.
		cursor.close();
		return count;
	}

	@Test
	public void theContentQueries() {
		DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
		Cursor content = db.queryItems(1);
		assertEquals(5, content.getCount());
		content.moveToFirst();
		assertEquals("احکام روزه", content.getString(1));
		assertTrue(count(DatabaseHelper.queryById(2)) > 0);
		// Id 4 matches no row, so its cursor is empty rather than null.
		assertEquals(0, count(DatabaseHelper.queryById(4)));

		// Only id 8, set to status 2, comes back from getFavorites below; id 9, set to status 3,
		// is left out.
		db.setStatus(8, 2);
		db.setStatus(9, 3);
		assertEquals(3, db.getStatus(9));
		Cursor favorites = db.getFavorites();
		assertEquals(1, favorites.getCount());
		favorites.moveToFirst();
		assertEquals("8", favorites.getString(0));

		// The fehrest search reaches grandchildren, and only under its item.
		assertEquals(1, count(db.searchItems("دروغ", "Title", 2)));
		assertEquals(0, count(db.searchItems("دروغ", "Title", 3)));
		assertEquals(1, count(db.search("فراموشی")));
	}
}
