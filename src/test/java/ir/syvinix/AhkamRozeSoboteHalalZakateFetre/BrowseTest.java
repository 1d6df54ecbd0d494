/*
 * Drives the reading screens end to end against the bundled content. The tests favorite a page and
 * remove it from the favorites list, and switch the library between its shelf and list layouts.
 * They search with Arabic-keyboard letters and with too-short or blank input, open a news item's
 * dialog, and page the gallery to both ends. The expected titles, counts and ids come from the
 * bundled content.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FavoritesActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FehrestActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.GalleryActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.LibraryActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SearchActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;

public class BrowseTest extends AppTest {

	static ListView list(Activity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	@Test
	public void aFavoriteIsListedOpenedAndRemoved() {
		// ReadingTest.page builds the intent for text id 11, and clicking the favorite button
		// there marks that text before the favorites list is opened.
		ShowTextActivity page = open(ShowTextActivity.class, ReadingTest.page(11));
		click(page, R.id.favorite_btn);
		FavoritesActivity favorites = open(FavoritesActivity.class);
		ListView rows = list(favorites, R.id.favorites_list);
		assertEquals(1, rows.getCount());
		assertEquals("مقدار زکات فطره", rows.getAdapter().getItem(0));
		Intent opened = ReadingTest.tapRow(favorites, R.id.favorites_list, 0);
		assertOpens(ShowTextActivity.class, opened);
		// The id travels as a string extra, so it is compared to "11", not 11.
		assertEquals("11", opened.getStringExtra("id"));
		// The row's view is built straight from the adapter. Tapping its remove button drops the
		// row at once and confirms with a toast.
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.remove_btn).performClick();
		assertEquals(0, rows.getCount());
		assertEquals(text(R.string.un_favorited), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theLibraryShowsBothBooksOnAShelfOrInAList() {
		LibraryActivity library = open(LibraryActivity.class);
		assertEquals("احکام روزه", ((TextView) library.findViewById(R.id.book_1_shelf)).getText().toString());
		// The shelf layout shows first, with the list layout hidden.
		assertEquals(View.GONE, library.findViewById(R.id.list_layout).getVisibility());
		click(library, R.id.library_toggle);
		assertEquals(View.VISIBLE, library.findViewById(R.id.list_layout).getVisibility());
		assertEquals(View.GONE, library.findViewById(R.id.shelf_layout).getVisibility());
		// The toggle's icon follows the layout: the list icon in list mode, and the shelf icon
		// after switching back.
		assertEquals(R.drawable.btn_list_state, iconOf(library, R.id.library_toggle));
		Intent second = click(library, R.id.book_2_list);
		assertOpens(FehrestActivity.class, second);
		// Each book row opens FehrestActivity with its own string id: 3 for the second book, 2 for
		// the first.
		assertEquals("3", second.getStringExtra("id"));
		assertEquals("2", click(library, R.id.book_1_list).getStringExtra("id"));
		click(library, R.id.library_toggle);
		assertEquals(View.VISIBLE, library.findViewById(R.id.shelf_layout).getVisibility());
		assertEquals(R.drawable.btn_shelf_state, iconOf(library, R.id.library_toggle));
	}

	@Test
	public void theSearchFindsTitlesAndTextsOrSaysWhy() {
		SearchActivity search = open(SearchActivity.class);
		EditText query = (EditText) search.findViewById(R.id.search_input);
		// Typed with the Arabic kaf and yeh, found under the Persian ones.
		query.setText("\u0643\u0633\u064A \u0643\u0647");
		click(search, R.id.search_go_btn);
		// A count of one follows from the query being normalized before it is matched.
		assertEquals(1, list(search, R.id.search_list).getCount());
		query.setText("کتابخانه");
		click(search, R.id.search_go_btn);
		// A query with no match is reported by a toast.
		assertEquals(text(R.string.search_not_find), ShadowToast.getTextOfLatestToast());
		query.setText("فراموشی");
		click(search, R.id.search_go_btn);
		assertEquals(1, list(search, R.id.search_list).getCount());
		Intent found = ReadingTest.tapRow(search, R.id.search_list, 0);
		assertOpens(ShowTextActivity.class, found);
		assertEquals("9", found.getStringExtra("id"));
		// Found as the content writes it, alef madda and all.
		query.setText("آشامیدن");
		click(search, R.id.search_go_btn);
		assertEquals(1, list(search, R.id.search_list).getCount());
		query.setText("زکات");
		click(search, R.id.search_go_btn);
		// This word gives five rows, and the second row opens FehrestActivity rather than
		// ShowTextActivity, so results mix both kinds of target.
		assertEquals(5, list(search, R.id.search_list).getCount());
		assertOpens(FehrestActivity.class, ReadingTest.tapRow(search, R.id.search_list, 1));
		query.setText("ز");
		click(search, R.id.search_go_btn);
		// A single letter is rejected by the length check with its own message.
		assertEquals(text(R.string.enter_word_with_min_two_character), ShadowToast.getTextOfLatestToast());
		query.setText(" ");
		click(search, R.id.search_go_btn);
		// A lone space is treated as empty and gets the enter-a-word message rather than the
		// length message, so blank input is caught before the length check.
		assertEquals(text(R.string.enter_word_for_search), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theNewsAreListedAndOneIsShown() {
		Activity news = open(ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news.FehrestActivity.class);
		assertEquals(3, list(news, R.id.news_list).getCount());
		// Position 1 is the second news item; its text appears as the message of an alert dialog.
		list(news, R.id.news_list).performItemClick(null, 1, 1);
		assertEquals("مقدار زکات فطره امسال به زودی اعلام می‌شود.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void theGalleryStepsThroughThePicturesAndStopsAtTheEnds() {
		GalleryActivity gallery = open(GalleryActivity.class);
		assertEquals(R.drawable.gallery_1, iconOf(gallery, R.id.gallery_picture));
		click(gallery, R.id.gallery_previous_btn);
		// Previous on the first picture leaves it in place instead of wrapping around.
		assertEquals(R.drawable.gallery_1, iconOf(gallery, R.id.gallery_picture));
		click(gallery, R.id.gallery_next_btn);
		assertEquals(R.drawable.gallery_2, iconOf(gallery, R.id.gallery_picture));
		((android.widget.Gallery) gallery.findViewById(R.id.gallery)).setSelection(3);
		// setSelection(3) jumps to the fourth and last picture, and idling the looper lets the
		// change reach the gallery's listener before the picture is read.
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.gallery_4, iconOf(gallery, R.id.gallery_picture));
		click(gallery, R.id.gallery_next_btn);
		// Next on the last picture changes nothing, matching the stop at the first picture.
		assertEquals(R.drawable.gallery_4, iconOf(gallery, R.id.gallery_picture));
		click(gallery, R.id.gallery_previous_btn);
		assertEquals(R.drawable.gallery_3, iconOf(gallery, R.id.gallery_picture));
	}
}
