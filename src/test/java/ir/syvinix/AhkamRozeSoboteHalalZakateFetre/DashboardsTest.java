/*
 * Checks each of the seven dashboard layouts the splash can open, one per dashboard_type value
 * from 1 to 7, written to preferences before launch. For every entry it clicks a button or list
 * row and checks the result. The result may be an activity class, the store link, a toast when
 * there is no last-read page, the send-message dialog, or the about text. The store entry is then
 * retried without a network, to check that it shows the no-connection dialog and starts nothing.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FavoritesActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FehrestActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.GalleryActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.LibraryActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SearchActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SoundActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.CircularDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FiveOneTwoTwoDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FourShabakeeiTopBottomDarDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GalleryDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GridDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.ListDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.TazhibDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

public class DashboardsTest extends AppTest {

	static final Class<?> NEWS = ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news.FehrestActivity.class;
	/**
	 * Marker objects compared by identity in assertLeads, so they never collide with an id or a
	 * Class in the same varargs list.
	 */
	static final Object STORE = "store", END_PAGE = "end page", SEND = "send", ABOUT = "about";

	/** Opens the dashboard the way the app does: through the splash with that type configured. */
	static Activity launch(int type, Class<? extends Activity> expected) {
		// commit() rather than apply() makes sure the value is stored before the splash reads it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("dashboard_type", type).commit();
		// StartTest.launch returns the intent the splash starts, which is checked against the
		// expected class before the dashboard is built from it.
		Intent intent = StartTest.launch();
		assertOpens(expected, intent);
		return open(expected, intent);
	}

	/** Checks where each entry leads: its id (or list row) and then what it opens. */
	static void assertLeads(Activity activity, Object... entries) {
		// Entries alternate: an even index holds a view id or list position, and the next index
		// holds what it should lead to.
		for (int i = 0; i < entries.length; i += 2) {
			int id = (Integer) entries[i];
			Intent started;
			// A number with no matching view is taken as a row of the list dashboard; for example,
			// 3 clicks the fourth row.
			if (activity.findViewById(id) == null) {
				ListView list = (ListView) activity.findViewById(R.id.list_dashboard);
				list.performItemClick(null, id, id);
				ShadowLooper.idleMainLooper();
				started = shadowOf(activity).getNextStartedActivity();
			} else {
				started = click(activity, id);
			}
			Object expected = entries[i + 1];
			if (expected == STORE) {
				// The store entry opens a URI whose scheme names the store app, not an activity
				// class.
				assertEquals("bazaar", started.getData().getScheme());
			} else if (expected == END_PAGE) {
				// The end-page entry starts nothing here and shows the not_find_akharin_motalee
				// toast instead.
				assertNull(started);
				assertEquals(text(R.string.not_find_akharin_motalee), ShadowToast.getTextOfLatestToast());
			} else if (expected == SEND) {
				assertNull(started);
				// Finding the send_message_text field identifies the latest dialog as the
				// send-message one.
				assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.send_message_text) != null);
			} else if (expected == ABOUT) {
				assertOpens(ShowTextActivity.class, started);
				// The about entry reuses ShowTextActivity with id -1 and the about title; a
				// missing extra would give the default 0 and fail this check.
				assertEquals(-1, started.getIntExtra("id", 0));
				assertEquals(text(R.string.about), started.getStringExtra("title"));
			} else {
				assertOpens((Class<?>) expected, started);
			}
		}
	}

	static void disconnect() {
		// Clearing the active network makes the app see no connection.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void assertNoConnectionShown() {
		// The no-connection notice is a dialog that shows its text in the update_description view.
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_description);
		assertEquals(text(R.string.not_connection), message.getText().toString());
	}

	@Test
	public void listDashboardRows() {
		Activity a = launch(1, ListDashboardActivity.class);
		// The list dashboard has ten rows, positions 0 to 9 below.
		assertEquals(10, ((ListView) a.findViewById(R.id.list_dashboard)).getAdapter().getCount());
		assertLeads(a, 0, LibraryActivity.class, 1, SoundActivity.class, 2, GalleryActivity.class,
				3, SearchActivity.class, 4, FavoritesActivity.class, 5, END_PAGE, 6, NEWS, 7, STORE,
				8, SEND, 9, ABOUT);
		// Row 7 is the store row, which starts nothing once the network is gone.
		disconnect();
		((ListView) a.findViewById(R.id.list_dashboard)).performItemClick(null, 7, 7);
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNoConnectionShown();
	}

	@Test
	public void gridDashboardButtons() {
		// Grid entries are real views, so assertLeads clicks them by id.
		Activity a = launch(2, GridDashboardActivity.class);
		assertLeads(a, R.id.library_btn, LibraryActivity.class, R.id.search_btn, SearchActivity.class,
				R.id.sound_btn, SoundActivity.class, R.id.gallery_btn, GalleryActivity.class,
				R.id.favorites_grid_dashboard_btn, FavoritesActivity.class, R.id.news_grid_dashboard_btn, NEWS,
				R.id.end_page_grid_dashboard_btn, END_PAGE, R.id.about_btn, ABOUT, R.id.store_btn, STORE,
				R.id.send_message_grid_dashboard_btn, SEND);
		disconnect();
		assertNull(click(a, R.id.store_btn));
		assertNoConnectionShown();
	}

	@Test
	public void circularDashboardSections() {
		Activity a = launch(3, CircularDashboardActivity.class);
		assertLeads(a, R.id.circular_1_btn, LibraryActivity.class, R.id.circular_2_btn, SoundActivity.class,
				R.id.circular_3_btn, GalleryActivity.class, R.id.circular_4_btn, SearchActivity.class,
				R.id.circular_5_btn, FavoritesActivity.class, R.id.circular_6_btn, END_PAGE,
				R.id.circular_7_btn, NEWS, R.id.circular_8_btn, STORE, R.id.circular_9_btn, SEND,
				R.id.circular_10_btn, ABOUT);
		disconnect();
		assertNull(click(a, R.id.circular_8_btn));
		assertNoConnectionShown();
	}

	@Test
	public void tazhibDashboardOpens() {
		Activity a = launch(4, TazhibDashboardActivity.class);
		// Checks only rows 0 and 9, reached through the list_dashboard list because these numbers
		// are not view ids.
		assertLeads(a, 0, LibraryActivity.class, 9, ABOUT);
	}

	@Test
	public void galleryDashboardPages() {
		GalleryDashboardActivity a = (GalleryDashboardActivity) launch(5, GalleryDashboardActivity.class);
		ViewPager pager = (ViewPager) a.findViewById(R.id.gallery_view_pager);
		assertEquals(10, pager.getAdapter().getCount());
		// The pager starts on page 1, not 0.
		assertEquals(1, pager.getCurrentItem());
		// Only pages the pager has built are its children, so the loop searches those for the one
		// whose word is the news label and clicks it.
		for (int i = 0; i < pager.getChildCount(); i++) {
			TextView word = (TextView) pager.getChildAt(i).findViewById(R.id.gallery_dashboard_word);
			if (word.getText().toString().equals(text(R.string.news))) {
				pager.getChildAt(i).performClick();
			}
		}
		assertOpens(NEWS, shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void fourShabakeeiDashboardButtons() {
		Activity a = launch(6, FourShabakeeiTopBottomDarDashboardActivity.class);
		// The four numbered buttons open content directly: the first two open FehrestActivity and
		// the next two ShowTextActivity.
		assertLeads(a, R.id.button_1_btn_four_shabakeei_top_bottom_dar_dashboard, FehrestActivity.class,
				R.id.button_2_btn_four_shabakeei_top_bottom_dar_dashboard, FehrestActivity.class,
				R.id.button_3_btn_four_shabakeei_top_bottom_dar_dashboard, ShowTextActivity.class,
				R.id.button_4_btn_four_shabakeei_top_bottom_dar_dashboard, ShowTextActivity.class,
				R.id.search_btn_four_shabakeei_top_bottom_dar_dashboard, SearchActivity.class,
				R.id.sounds_btn_four_shabakeei_top_bottom_dar_dashboard, SoundActivity.class,
				R.id.gallery_btn_four_shabakeei_top_bottom_dar_dashboard, GalleryActivity.class,
				R.id.favorites_btn_four_shabakeei_top_bottom_dar_dashboard, FavoritesActivity.class,
				R.id.end_page_btn_four_shabakeei_top_bottom_dar_dashboard, END_PAGE,
				R.id.news_btn_four_shabakeei_top_bottom_dar_dashboard, NEWS,
				R.id.store_btn_four_shabakeei_top_bottom_dar_dashboard, STORE,
				R.id.send_message_btn_four_shabakeei_top_bottom_dar_dashboard, SEND,
				R.id.about_btn_four_shabakeei_top_bottom_dar_dashboard, ABOUT);
		disconnect();
		assertNull(click(a, R.id.store_btn_four_shabakeei_top_bottom_dar_dashboard));
		assertNoConnectionShown();
	}

	@Test
	public void fiveOneTwoTwoDashboardButtons() {
		Activity a = launch(7, FiveOneTwoTwoDashboardActivity.class);
		// The same checks as the layout above, plus a fifth content button that also opens
		// ShowTextActivity.
		assertLeads(a, R.id.button_1_btn_five_one_two_two_dashboard, FehrestActivity.class,
				R.id.button_2_btn_five_one_two_two_dashboard, FehrestActivity.class,
				R.id.button_3_btn_five_one_two_two_dashboard, ShowTextActivity.class,
				R.id.button_4_btn_five_one_two_two_dashboard, ShowTextActivity.class,
				R.id.button_5_btn_five_one_two_two_dashboard, ShowTextActivity.class,
				R.id.search_btn_five_one_two_two_dashboard, SearchActivity.class,
				R.id.sounds_btn_five_one_two_two_dashboard, SoundActivity.class,
				R.id.gallery_btn_five_one_two_two_dashboard, GalleryActivity.class,
				R.id.favorites_btn_five_one_two_two_dashboard, FavoritesActivity.class,
				R.id.end_page_btn_five_one_two_two_dashboard, END_PAGE,
				R.id.news_btn_five_one_two_two_dashboard, NEWS,
				R.id.store_btn_five_one_two_two_dashboard, STORE,
				R.id.send_message_btn_five_one_two_two_dashboard, SEND,
				R.id.about_btn_five_one_two_two_dashboard, ABOUT);
		disconnect();
		assertNull(click(a, R.id.store_btn_five_one_two_two_dashboard));
		assertNoConnectionShown();
	}

	@Test
	public void sendMessageHandsTheTextToTheSharingApp() {
		// SEND leaves the send-message dialog as the latest one, which the rest of the test fills
		// in.
		Activity a = launch(1, ListDashboardActivity.class);
		assertLeads(a, 8, SEND);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.send_message_text)).setText("salam");
		dialog.findViewById(R.id.send_message_btn).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		// The send intent arrives wrapped in a chooser, so the inner intent is read from
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("salam", send.getStringExtra(Intent.EXTRA_TEXT));
		// The dialog is dismissed once the chooser has started.
		assertFalse(dialog.isShowing());
	}
}
