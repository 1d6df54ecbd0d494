/*
 * Robolectric tests for the background sound and the track player. Opening any dashboard starts
 * the background sound, and each dashboard's sound button stops and restarts it;
 * FourShabakeeiTopBottomDarDashboardActivity also posts a notification whose text follows that
 * state. SoundActivity plays, pauses and steps through tracks and sends action intents to
 * SoundService. These tests capture those intents from the application shadow and hand them to a
 * SoundService built by hand. The player is always read through the static soundS.instance, so a
 * state changed from one screen is seen by every other.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SoundActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FiveOneTwoTwoDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FourShabakeeiTopBottomDarDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GalleryDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GridDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.ListDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

public class SoundTest extends AppTest {

	/**
	 * The suffixes "startforeground", "play" and "stopforeground" complete the actions the service
	 * receives.
	 */
	static final String ACTION = "com.marothiatechs.customnotification.action.";

	static void settle() {
		// Advances the main looper by two seconds of simulated time, so posted and delayed work
		// such as track loading has run before the asserts.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	static boolean playing() {
		// A null instance counts as not playing, so the check holds before any sound exists.
		return soundS.instance != null && soundS.instance.isPlaying();
	}

	@Test
	public void eachDashboardsToggleStopsAndStartsTheBackgroundSound() {
		// Flattened pairs of dashboard class and sound button id, so the loop steps by 2.
		Object[] dashboards = {ListDashboardActivity.class, R.id.sound_list_dashboard_btn,
				GridDashboardActivity.class, R.id.sound_grid_dashboard_btn,
				GalleryDashboardActivity.class, R.id.sound_gallery_dashboard_btn,
				FourShabakeeiTopBottomDarDashboardActivity.class, R.id.sound_dashboard_btn_four_shabakeei_top_bottom_dar_dashboard,
				FiveOneTwoTwoDashboardActivity.class, R.id.sound_dashboard_btn_five_one_two_two_dashboard};
		for (int i = 0; i < dashboards.length; i += 2) {
			@SuppressWarnings("unchecked")
			Activity a = open((Class<Activity>) dashboards[i]);
			int button = (Integer) dashboards[i + 1];
			assertTrue(playing());
			// The sound started on opening must be the background track.
			assertEquals(SoundManager.BACKGROUND_SOUND, soundS.instance.path);
			click(a, button);
			assertFalse(playing());
			assertEquals(R.drawable.btn_sound_off, iconOf(a, button));
			click(a, button);
			assertTrue(playing());
			assertEquals(R.drawable.btn_sound_on, iconOf(a, button));
		}
	}

	@Test
	public void fourShabakeeiPostsTheSoundNotificationAndFollowsChangesElsewhere() {
		// A controller is kept so that the test can drive pause and resume.
		ActivityController<FourShabakeeiTopBottomDarDashboardActivity> controller =
				Robolectric.buildActivity(FourShabakeeiTopBottomDarDashboardActivity.class).setup();
		Activity a = controller.get();
		int button = R.id.sound_dashboard_btn_four_shabakeei_top_bottom_dar_dashboard;
		NotificationManager manager = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		// The first posted notification's text follows the sound state: sound_on at start,
		// sound_off after the click.
		assertEquals(text(R.string.sound_on), shadowOf(manager).getAllNotifications().get(0)
				.extras.getString(Notification.EXTRA_TEXT));
		click(a, button);
		assertEquals(text(R.string.sound_off), shadowOf(manager).getAllNotifications().get(0)
				.extras.getString(Notification.EXTRA_TEXT));
		// Turned off, it stays off when the reader leaves and comes back.
		controller.pause().resume();
		assertFalse(playing());

		// Sound started elsewhere: the icon follows, and the next click stops it.
		soundS.instance.play();
		assertEquals(R.drawable.btn_sound_on, iconOf(a, button));
		soundS.instance.pause();
		assertEquals(R.drawable.btn_sound_off, iconOf(a, button));
		controller.pause().resume();
		// After the pause from elsewhere, resuming does not restart the sound, and the next click
		// starts it.
		assertFalse(playing());
		click(a, button);
		assertTrue(playing());
	}

	@Test
	public void theSoundScreenPlaysPausesStepsAndStops() {
		SoundActivity a = open(SoundActivity.class);
		Application app = RuntimeEnvironment.getApplication();
		click(a, R.id.sound_play_btn);
		settle();
		assertTrue(playing());
		// After play and a settle, the first track is loaded.
		assertEquals("sounds/tracks/track1.wav", soundS.instance.path);
		assertEquals(R.drawable.btn_pause, iconOf(a, R.id.sound_play_btn));
		// Playing also starts the service with the startforeground action and the track path as
		// its "title" extra.
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(ACTION + "startforeground", service.getAction());
		assertEquals("sounds/tracks/track1.wav", service.getStringExtra("title"));

		// The same button pauses and resumes, and the icon swaps between pause and play.
		click(a, R.id.sound_play_btn);
		assertFalse(playing());
		assertEquals(R.drawable.btn_play, iconOf(a, R.id.sound_play_btn));
		click(a, R.id.sound_play_btn);
		assertTrue(playing());

		click(a, R.id.sound_next_btn);
		settle();
		assertEquals("sounds/tracks/track2.wav", soundS.instance.path);
		assertTrue(playing());
		// From track 2, one step back reaches track 1 and the next wraps to track 3, the last
		// track.
		click(a, R.id.sound_prev_btn);
		click(a, R.id.sound_prev_btn);
		settle();
		assertEquals("sounds/tracks/track3.wav", soundS.instance.path);

		// The stop goes through the service, which takes its notification down.
		SoundService shown = Robolectric.buildService(SoundService.class, service).create().startCommand(0, 0).get();
		shadowOf(app).clearStartedServices();
		click(a, R.id.sound_stop_btn);
		shown.onStartCommand(shadowOf(app).getNextStartedService(), 0, 0);
		assertFalse(playing());
		assertEquals(R.drawable.btn_play, iconOf(a, R.id.sound_play_btn));
		assertNull(shadowOf(shown).getLastForegroundNotification());
		assertTrue(shadowOf(shown).isStoppedBySelf());
	}

	@Test
	public void theNotificationShowsTheTrackAndItsButtonsWork() {
		SoundActivity a = open(SoundActivity.class);
		click(a, R.id.sound_play_btn);
		settle();
		Application app = RuntimeEnvironment.getApplication();
		Intent start = shadowOf(app).getNextStartedService();
		ServiceController<SoundService> controller = Robolectric.buildService(SoundService.class, start).create().startCommand(0, 0);
		SoundService service = controller.get();
		// The notification's RemoteViews are inflated into real views, so the test can read the
		// track name and click the buttons.
		View card = shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
		assertEquals("sounds/tracks/track1.wav",
				((TextView) card.findViewById(R.id.status_bar_track_name)).getText().toString());

		card.findViewById(R.id.status_bar_play).performClick();
		Intent play = shadowOf(app).getNextStartedService();
		assertEquals(ACTION + "play", play.getAction());
		// The play action toggles the player: the first delivery pauses and the second resumes.
		service.onStartCommand(play, 0, 0);
		assertFalse(playing());
		service.onStartCommand(play, 0, 0);
		assertTrue(playing());
		// A sticky restart brings no intent and changes nothing.
		service.onStartCommand(null, 0, 0);
		assertTrue(playing());

		card.findViewById(R.id.status_bar_collapse).performClick();
		// The collapse button sends stopforeground, which stops playback and makes the service
		// stop itself.
		Intent close = shadowOf(app).getNextStartedService();
		assertEquals(ACTION + "stopforeground", close.getAction());
		service.onStartCommand(close, 0, 0);
		assertFalse(playing());
		assertTrue(shadowOf(service).isStoppedBySelf());
		// Once the service is gone, nothing brings its notification back.
		controller.destroy();
		settle();
		assertNull(shadowOf(service).getLastForegroundNotification());
		// Restarted with no player and no intent, it ends without a fault.
		ServiceController<SoundService> restarted = Robolectric.buildService(SoundService.class).create();
		restarted.get().onStartCommand(null, 0, 0);
		restarted.destroy();
	}
}
