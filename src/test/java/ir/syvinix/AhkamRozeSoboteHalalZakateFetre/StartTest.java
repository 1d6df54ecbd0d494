/*
 * Drives SplashScreenActivity and returns the activity it started, which StartApp reuses. The
 * tests check that the configured dashboard type opens ListDashboardActivity and that an unknown
 * type only shows a toast.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SplashScreenActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.ListDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Sets up the splash and idles two seconds of simulated time so its delayed start runs. When
	 * an activity was started, the splash must be finishing; otherwise the result is null.
	 */
	static Intent launch() {
		Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		if (next != null) {
			assertTrue(splash.isFinishing());
		}
		return next;
	}

	@Test
	public void theSplashOpensTheConfiguredDashboard() {
		// With no type stored, the default configuration opens ListDashboardActivity.
		assertEquals(ListDashboardActivity.class.getName(), launch().getComponent().getClassName());
	}

	@Test
	public void anUnknownTypeOnlyShowsItsMessage() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("dashboard_type", 8).commit();
		assertNull(launch());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_exit_dashboard),
				ShadowToast.getTextOfLatestToast());
	}
}
