/*
 * Gives the Robolectric tests helpers that build an activity through its full lifecycle, click a
 * view and capture the activity it starts, compare intent targets by class name, and read which
 * drawable an ImageView was created from. Each helper idles the main looper after acting, so
 * posted work has run before the test checks anything.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

/**
 * The host's setup shared by the tests: every sound the app plays lasts ten seconds, and no player
 * is left from an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void setUpHost() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		// Without this reset, startSound would reuse a player from an earlier test instead of
		// building one under this test's media setup.
		soundS.instance = null;
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static <T extends Activity> T open(Class<T> type) {
		return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** Clicks the view and returns the activity started by it. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		// Returns null when the click started nothing. Each call consumes one started intent, so
		// two clicks need two calls.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertOpens(Class<?> expected, Intent intent) {
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	/** The drawable resource an ImageView shows. */
	static int iconOf(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
