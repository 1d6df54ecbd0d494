/*
 * Lays out ten buttons in portrait and maps button i to section i + 1, giving section 7 its own
 * listener. The section listeners call back into openSection, whose public static form works from
 * any Activity. Each case starts a screen, shows a message or opens a dialog, and nothing is
 * returned to the caller.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FavoritesActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.GalleryActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.LibraryActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SearchActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SoundActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

/**
 * Dashboard of ten buttons set in a circle, one for each section of the list dashboard.
 */
public class CircularDashboardActivity extends Activity {

	static final int[] BUTTONS = {R.id.circular_1_btn, R.id.circular_2_btn, R.id.circular_3_btn,
			R.id.circular_4_btn, R.id.circular_5_btn, R.id.circular_6_btn, R.id.circular_7_btn,
			R.id.circular_8_btn, R.id.circular_9_btn, R.id.circular_10_btn};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.circular_dashboard);
		for (int i = 0; i < BUTTONS.length; i++) {
			// For example, BUTTONS[6], the seventh button, gives section 7 and gets
			// CircularSevenListener; every other index gets a CircularSectionListener holding its
			// section number.
			int section = i + 1;
			findViewById(BUTTONS[i]).setOnClickListener(section == 7 ? new CircularSevenListener(this)
					: new CircularSectionListener(this, section));
		}
	}

	/**
	 * Instance form for the listeners, which hold this activity.
	 */
	void openSection(int section) {
		openSection(this, section);
	}

	/**
	 * Opens a section: 1 content, 2 sounds, 3 gallery, 4 search, 5 favorites, 6 end page, 7 news,
	 * 8 store, 9 send message, 10 about.
	 */
	public static void openSection(Activity activity, int section) {
		switch (section) {
			case 1:
				activity.startActivity(new Intent(activity, LibraryActivity.class));
				break;
			case 2:
				activity.startActivity(new Intent(activity, SoundActivity.class));
				break;
			case 3:
				activity.startActivity(new Intent(activity, GalleryActivity.class));
				break;
			case 4:
				activity.startActivity(new Intent(activity, SearchActivity.class));
				break;
			case 5:
				activity.startActivity(new Intent(activity, FavoritesActivity.class));
				break;
			case 6:
				// Reopens the last read text if one was saved
				int recordId = NotificationHelper.getValue(activity, NotificationType.RECORD_ID);
				// Only a positive saved id opens ShowTextActivity; zero or below shows the
				// not-found message. The id goes as an int, which ShowTextActivity accepts.
				if (recordId > 0) {
					activity.startActivity(new Intent(activity, ShowTextActivity.class).putExtra("id", recordId));
				} else {
					Toast.makeText(activity, activity.getString(R.string.not_find_akharin_motalee), Toast.LENGTH_LONG).show();
				}
				break;
			case 7:
				// Fully qualified because the news package has its own FehrestActivity, separate
				// from activities.FehrestActivity.
				activity.startActivity(new Intent(activity, ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news.FehrestActivity.class));
				break;
			case 8:
				// Without a network the message is shown and nothing is started.
				if (ListDashboardActivity.getNetworkType(activity) == ListDashboardActivity.TYPE_NONE) {
					ListDashboardActivity.showUpdateDescription(activity, activity.getString(R.string.not_connection));
				} else {
					// Opens a view intent for the store URI of the author's collection.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=example-developer")));
				}
				break;
			case 9:
				// The send-message dialog comes from SoundManager, the same class that normalizes
				// search text.
				new SoundManager(activity).showDialog();
				break;
			// Section 10 and any unlisted number land here; id -1 with the about title makes
			// ShowTextActivity build its page from the about string.
			default:
				activity.startActivity(new Intent(activity, ShowTextActivity.class).putExtra("id", -1)
						.putExtra("title", activity.getString(R.string.about)));
				break;
		}
	}
}
