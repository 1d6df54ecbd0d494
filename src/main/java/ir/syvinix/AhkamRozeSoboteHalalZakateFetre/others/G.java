/*
 * Holds app-wide static state: the screen width in pixels, and a helper that asks SoundService,
 * through an intent with a custom action, to show its notification for a given title and
 * description.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

import android.content.Context;
import android.content.Intent;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;

/**
 * Values shared by the whole app.
 */
public final class G {

	/** The screen's width in pixels, set by the splash screen. */
	public static int screenWidth;

	/**
	 * Starts SoundService's notification for the track now playing.
	 */
	public static void showSoundNotification(Context context, String description, String title) {
		// Each call delivers a fresh start command to the service, which Android starts first if
		// it is not running.
		context.startService(new Intent(context, SoundService.class)
				.setAction("com.marothiatechs.customnotification.action.startforeground")
				.putExtra("title", title)
				.putExtra("dsc", description));
	}
}
