/*
 * Robolectric tests that walk the reading screens as a user would. The dashboard leads into
 * FehrestActivity lists, whose rows open either a deeper list or a ShowTextActivity page, and each
 * page is checked for its styled rows, notes, search, favorite, copy and share actions. The static
 * helpers build page intents, tap list rows, draw single rows through the adapter and unwrap
 * shared text, so each test reads as a path through the app. Record ids, row counts and texts are
 * fixed expectations on the bundled content. Favorite status is read back through DatabaseHelper,
 * and the last-read page through the "record_id" default preference.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FehrestActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapter.ShowTextAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FourShabakeeiTopBottomDarDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

public class ReadingTest extends AppTest {

	/**
	 * The id extra goes in as a String or an Integer depending on the argument's runtime type, so
	 * tests can check that ShowTextActivity accepts both forms; any other type fails with a
	 * ClassCastException on the Integer cast.
	 */
	static Intent page(Object id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowTextActivity.class);
		return id instanceof String ? intent.putExtra("id", (String) id) : intent.putExtra("id", (Integer) id);
	}

	static Intent tapRow(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// With a null view, the position also serves as the row id. The click must start an
		// activity for the next line to return it, otherwise the result is null.
		list.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	static ListView rows(Activity activity) {
		return (ListView) activity.findViewById(R.id.show_text_list);
	}

	/** The text of a page's row as the adapter draws it. */
	static TextView row(Activity activity, int position) {
		ListView list = rows(activity);
		// A null convertView makes the adapter inflate a fresh row on each call, so the spans
		// checked are the ones the adapter builds, not those of a row laid out on screen.
		return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.item_text);
	}

	static String shared(Activity activity) {
		// A share goes out as a chooser, so the real send intent sits under EXTRA_INTENT and
		// carries the text. Reading the next started activity consumes it, so each call returns
		// the next share in order.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void aContentRowLeadsThroughTheFehrestToALeafsText() {
		// Two list levels are crossed: the book list has 2 rows, its row 0 opens another
		// FehrestActivity, and that list's row 0 opens ShowTextActivity with id 9.
		Activity dashboard = open(FourShabakeeiTopBottomDarDashboardActivity.class);
		Intent book = click(dashboard, R.id.button_1_btn_four_shabakeei_top_bottom_dar_dashboard);
		Activity fehrest = open(FehrestActivity.class, book);
		assertEquals(2, rows(fehrest, R.id.fehrest_list));
		Intent chapter = tapRow(fehrest, R.id.fehrest_list, 0);
		assertOpens(FehrestActivity.class, chapter);
		Intent leaf = tapRow(open(FehrestActivity.class, chapter), R.id.fehrest_list, 0);
		assertOpens(ShowTextActivity.class, leaf);
		assertEquals(9, leaf.getIntExtra("id", 0));
		assertEquals(3, new DatabaseHelper(dashboard).getStatus(9));
		ShowTextActivity text = open(ShowTextActivity.class, leaf);
		assertEquals("خوردن و آشامیدن", ((TextView) text.findViewById(R.id.show_text_title)).getText().toString());
		assertEquals(2, rows(text).getCount());
	}

	/**
	 * This overload counts adapter items rather than laid-out children, so it works without a
	 * layout pass; rows(Activity) returns the page's ListView instead.
	 */
	static int rows(Activity activity, int listId) {
		return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
	}

	@Test
	public void theFehrestSearchListsMatchingTitlesUnderTheItem() {
		Activity fehrest = open(FehrestActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				FehrestActivity.class).putExtra("id", "2"));
		// The toggle swaps the list for the search layout, and its icon shows the way back: the
		// close icon while searching, the search icon once the list is back.
		click(fehrest, R.id.fehrest_toggle);
		assertEquals(R.drawable.btn_close_list, iconOf(fehrest, R.id.fehrest_toggle));
		assertEquals(View.VISIBLE, fehrest.findViewById(R.id.search_layout).getVisibility());
		EditText box = (EditText) fehrest.findViewById(R.id.fehrest_search);
		// Setting the text filters at once with no submit: "آشامیدن" leaves 1 row, and clearing
		// the box restores both rows.
		box.setText("آشامیدن");
		assertEquals(1, rows(fehrest, R.id.fehrest_list));
		assertOpens(ShowTextActivity.class, tapRow(fehrest, R.id.fehrest_list, 0));
		box.setText("");
		assertEquals(2, rows(fehrest, R.id.fehrest_list));
		click(fehrest, R.id.fehrest_toggle);
		assertEquals(R.drawable.btn_search_list, iconOf(fehrest, R.id.fehrest_toggle));
		assertEquals(View.VISIBLE, fehrest.findViewById(R.id.fehrest_layout).getVisibility());
	}

	@Test
	public void thePageShowsItsStyledRowsAndNotes() {
		ShowTextActivity a = open(ShowTextActivity.class, page("5"));
		// Opening a page stores its id as "record_id", here 5 passed as a String; the end-page
		// button reads this value back.
		assertEquals(5, PreferenceManager.getDefaultSharedPreferences(a).getInt("record_id", 0));
		assertEquals(12, rows(a).getCount());
		assertEquals("1. گواهی باید از دیدن هلال باشد.\n2. ماه قمری بیش از سی روز نیست.",
				((TextView) a.findViewById(R.id.show_text_notes)).getText().toString());

		assertEquals("راه‌های ثبوت اول ماه", row(a, 0).getText().toString());
		Spanned colored = (Spanned) row(a, 1).getText();
		assertEquals("اول ماه با دیدن هلال ثابت می‌شود.", colored.toString());
		// The shown string carries no tag markup, and the colour is applied as a
		// ForegroundColorSpan starting at the row's first character.
		assertEquals(Color.parseColor("#2e7d32"),
				colored.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
		// The plain tag takes the between-text colour.
		Spanned plain = (Spanned) row(a, 10).getText();
		assertEquals("هر کس خودش هلال را ببیند، برای او اول ماه ثابت می‌شود.", plain.toString());
		assertEquals(a.getResources().getColor(R.color.text_color_between_text),
				plain.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
		// Row 6 shows its image view.
		assertEquals(View.VISIBLE, rows(a).getAdapter().getView(6, null, rows(a))
				.findViewById(R.id.image_text).getVisibility());
		// Row 7 carries exactly one StyleSpan within its first five characters.
		assertEquals(1, ((Spanned) row(a, 7).getText()).getSpans(0, 5, StyleSpan.class).length);
		// A '#' and a quote in a row with no colour tag are plain text.
		String quoted = "بند #2 از \"رساله\"";
		// The adapter is built directly on a one-row array to check that text with no colour tag
		// passes through unchanged.
		View quotedRow = new ShowTextAdapter(a, new String[] {quoted}, false, 0).getView(0, null, rows(a));
		assertEquals(quoted, ((TextView) quotedRow.findViewById(R.id.item_text)).getText().toString());

		// "(2)" shows the second note.
		TextView linked = row(a, 2);
		// Row 2 holds two note links. Clicking the second opens an alert whose message contains
		// the text of note 2.
		ClickableSpan[] links = ((Spanned) linked.getText()).getSpans(0, linked.length(), ClickableSpan.class);
		assertEquals(2, links.length);
		links[1].onClick(linked);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("سی روز"));

		// The phone number dials.
		TextView phone = row(a, 8);
		((Spanned) phone.getText()).getSpans(0, phone.length(), ClickableSpan.class)[0].onClick(phone);
		// The dial intent is read from the application's shadow rather than the activity's, so it
		// is looked up there.
		assertEquals("tel:02155500100", shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getDataString());
	}

	@Test
	public void theActionsFavoriteAndCopyThePage() {
		// The id is passed as an Integer here.
		ShowTextActivity a = open(ShowTextActivity.class, page(6));
		click(a, R.id.actions_btn);
		assertEquals(View.VISIBLE, a.findViewById(R.id.actions_layout).getVisibility());
		DatabaseHelper db = new DatabaseHelper(a);
		// Each favorite click flips the record's status, 2 after the first click and 0 after the
		// second, and the icon and toast follow each change.
		click(a, R.id.favorite_btn);
		assertEquals(2, db.getStatus(6));
		assertEquals(R.drawable.btn_favorited, iconOf(a, R.id.favorite_btn));
		assertEquals(text(R.string.favorited), ShadowToast.getTextOfLatestToast());
		click(a, R.id.favorite_btn);
		assertEquals(0, db.getStatus(6));
		assertEquals(R.drawable.btn_un_favorited, iconOf(a, R.id.favorite_btn));

		// The copied text starts with the page title, a newline, then the body.
		click(a, R.id.copy_btn);
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
		assertTrue(copied.startsWith("روزه مسافر\nمسافری که"));
		assertEquals(text(R.string.copied), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void thePageSearchHighlightsAndScrollsOrSaysWhy() {
		ShowTextActivity a = open(ShowTextActivity.class, page(5));
		// The first click only shows the input and its close button. Once the input has text, a
		// later click runs the search.
		click(a, R.id.search_text_btn);
		EditText input = (EditText) a.findViewById(R.id.search_input);
		assertEquals(View.VISIBLE, input.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.close_search_btn).getVisibility());

		input.setText("هلال");
		click(a, R.id.search_text_btn);
		// A match moves the list selection to the first matching row, row 1, and marks one
		// BackgroundColorSpan there.
		assertEquals(1, rows(a).getSelectedItemPosition());
		Spanned found = (Spanned) row(a, 1).getText();
		assertEquals(1, found.getSpans(0, found.length(), BackgroundColorSpan.class).length);

		// A one-character query is refused with a toast, and the highlight from the earlier search
		// is gone afterwards.
		input.setText("ه");
		click(a, R.id.search_text_btn);
		assertEquals(text(R.string.enter_word_with_min_two_character), ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((Spanned) row(a, 1).getText()).getSpans(0, 5, BackgroundColorSpan.class).length);
		input.setText("");
		// The keyboard action runs the same check: an empty query gets its own toast.
		input.onEditorAction(0);
		assertEquals(text(R.string.enter_word_for_search), ShadowToast.getTextOfLatestToast());
		input.setText("کتابخانه");
		click(a, R.id.search_text_btn);
		assertEquals(text(R.string.search_not_find), ShadowToast.getTextOfLatestToast());

		// Closing sets the input to INVISIBLE, not GONE, and shows the search button again.
		click(a, R.id.close_search_btn);
		assertEquals(View.INVISIBLE, input.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.search_text_btn).getVisibility());
	}

	@Test
	public void rowsAreSharedAndFourLineRowsOfferTheirLines() {
		ShowTextActivity plain = open(ShowTextActivity.class, page(6));
		// A long press on an ordinary row shares its text directly, with no dialog.
		rows(plain).getOnItemLongClickListener().onItemLongClick(rows(plain), null, 0, 0);
		assertEquals("مسافری که نمازش شکسته است نباید روزه بگیرد.", shared(plain));

		ShowTextActivity hadith = open(ShowTextActivity.class, page(4));
		// Rows of page 4 show a send_hadith button. On row 0 it opens a dialog that lets the
		// reader drop one line before sharing.
		View send = rows(hadith).getAdapter().getView(0, null, rows(hadith)).findViewById(R.id.send_hadith);
		assertEquals(View.VISIBLE, send.getVisibility());
		send.performClick();
		Dialog lines = ShadowDialog.getLatestDialog();
		lines.findViewById(R.id.drop_second_line_btn).performClick();
		assertEquals("قال رسول الله (ص):\nروزه سپری در برابر آتش است.\nکافی، جلد ۴", shared(hadith));
		assertFalse(lines.isShowing());
		// A long press on the same row opens the same line dialog; dropping the third line keeps
		// the other three.
		rows(hadith).getOnItemLongClickListener().onItemLongClick(rows(hadith), null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.drop_third_line_btn).performClick();
		assertEquals("قال رسول الله (ص):\nالصوم جنة من النار\nکافی، جلد ۴", shared(hadith));
		// Row 2's button shares straight away without the dialog, giving its two lines.
		rows(hadith).getAdapter().getView(2, null, rows(hadith)).findViewById(R.id.send_hadith).performClick();
		assertEquals("روزه زکات بدن است.\nپیامبر اکرم (ص)", shared(hadith));
	}

	@Test
	public void theEndPageReopensTheLastReadText() {
		Activity dashboard = open(FourShabakeeiTopBottomDarDashboardActivity.class);
		// The page is opened with the String "8", and the end-page intent carries the int 8.
		open(ShowTextActivity.class, page("8"));
		Intent last = click(dashboard, R.id.end_page_btn_four_shabakeei_top_bottom_dar_dashboard);
		assertOpens(ShowTextActivity.class, last);
		assertEquals(8, last.getIntExtra("id", 0));
	}

	@Test
	public void theAboutPageShowsTheBundledTextAndCannotBeFavorited() {
		// The about page takes its title from a string resource and has 2 rows. Favoriting is
		// refused with a toast, copy labels the clip with the about title, and "record_id" stays
		// 0, so this page is not stored as last read.
		Intent about = click(open(FourShabakeeiTopBottomDarDashboardActivity.class),
				R.id.about_btn_four_shabakeei_top_bottom_dar_dashboard);
		ShowTextActivity a = open(ShowTextActivity.class, about);
		assertEquals(text(R.string.about), ((TextView) a.findViewById(R.id.show_text_title)).getText().toString());
		assertEquals(2, rows(a).getCount());
		click(a, R.id.favorite_btn);
		assertEquals(text(R.string.un_active_favorite), ShadowToast.getTextOfLatestToast());
		click(a, R.id.copy_btn);
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text(R.string.about), clipboard.getPrimaryClip().getDescription().getLabel().toString());
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(a).getInt("record_id", 0));
	}
}
