/*
 * Starts the app through the splash screen, optionally forcing the dashboard type from the
 * -Ddashboard system property into the "dashboard_type" preference. It then opens whichever
 * activity the splash started and prints the tappable views found by a recursive walk of its view
 * tree.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user would, with the dashboard type given by -Ddashboard (by default the
 * configured one), and prints the screen that opened with the buttons it shows.
 * Run: mvn -B -q test -Dtest=StartApp [-Ddashboard=N]
 */
public class StartApp extends AppTest {

	@Test
	public void start() {
		String type = System.getProperty("dashboard");
		if (type != null) {
			// The value is parsed with Integer.parseInt, so a non-numeric property fails the run
			// before launch.
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putInt("dashboard_type", Integer.parseInt(type)).commit();
		}
		Intent intent = StartTest.launch();
		// launch returns null when the splash started nothing, as happens for an unknown dashboard
		// type.
		assertNotNull("no dashboard of this type", intent);
		Class<? extends Activity> screen;
		try {
			// The activity class is resolved by name from the intent's component, so the screen is
			// opened as its real type.
			screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		Activity activity = open(screen, intent);
		System.out.println("Opened: " + screen.getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	static void print(View view) {
		// Returning before the recursion skips a hidden view's whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// A view counts as a button if it is clickable or is an item of an AdapterView.
		if (view.isClickable() || view.getParent() instanceof android.widget.AdapterView) {
			String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
					: view.getResources().getResourceEntryName(view.getId());
			// Labels are chosen in order: an ImageView's drawable resource name, else a TextView's
			// text, else the text of a nested gallery_dashboard_word view, else nothing.
			String drawn = view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
					? " [" + view.getResources().getResourceEntryName(org.robolectric.Shadows.shadowOf(
							((android.widget.ImageView) view).getDrawable()).getCreatedFromResId()) + "]"
					: view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
					: view.findViewById(R.id.gallery_dashboard_word) != null
					? " \"" + ((TextView) view.findViewById(R.id.gallery_dashboard_word)).getText() + "\"" : "";
			System.out.println("  button: " + name + drawn);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
