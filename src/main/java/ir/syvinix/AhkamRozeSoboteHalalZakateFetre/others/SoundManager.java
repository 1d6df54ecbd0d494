/*
 * Gathers helpers that the dashboards share. The instance methods read the dashboard-type setting,
 * check for the bundled sound and build the send-message dialog, all through the context given at
 * construction. The static methods drive the one shared soundS player and broadcast its play state
 * to every screen's static callback. soundS calls refresh() after each change, so screens learn of
 * changes without polling. normalize rewrites text one character at a time for searching.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.EditText;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SoundActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FiveOneTwoTwoDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FourShabakeeiTopBottomDarDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GalleryDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GridDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.ListDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

import java.io.IOException;

/**
 * The dashboards' settings and background sound, and the send-message dialog.
 */
public final class SoundManager {

	/** The bundled background sound, under assets. */
	public static final String BACKGROUND_SOUND = "sounds/background.wav";
	final Context context;

	public SoundManager(Context context) {
		this.context = context;
	}

	/**
	 * The configured dashboard type (1 to 7): the "dashboard_type" setting, by default the
	 * dashboard_type resource.
	 */
	public int getDashboardType() {
		// The stored setting wins; the resource value is used only when the key was never written.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("dashboard_type",
				context.getResources().getInteger(R.integer.dashboard_type));
	}

	/**
	 * Whether the background sound is bundled.
	 */
	public boolean isAvailable() {
		try {
			// Opening and closing the descriptor is only an existence test: openFd throws
			// IOException when the asset is missing or cannot be opened as a file descriptor.
			context.getAssets().openFd(BACKGROUND_SOUND).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Plays the shared player, made with the background sound when there is none. Nothing changes
	 * while it plays already, so a repeated call is harmless.
	 */
	public static void startSound(Context context) {
		// The first call builds the player from its context; later calls reuse that player and
		// ignore their own context.
		if (soundS.instance == null) {
			soundS.instance = new soundS(context, BACKGROUND_SOUND);
		}
		if (!soundS.instance.isPlaying()) {
			soundS.instance.play();
		}
	}

	public void playSound(Context context) {
		startSound(context);
	}

	/**
	 * Tells every screen's callback whether the sound plays now.
	 */
	public static void refresh() {
		boolean playing = soundS.instance != null && soundS.instance.isPlaying();
		// Any of these static fields may be null; those are skipped below.
		ActivityCallback[] callbacks = {ListDashboardActivity.callback, GridDashboardActivity.callback,
				GalleryDashboardActivity.callback, FourShabakeeiTopBottomDarDashboardActivity.callback,
				FiveOneTwoTwoDashboardActivity.callback, SoundActivity.callback};
		for (ActivityCallback callback : callbacks) {
			if (callback != null) {
				// Both methods receive the same flag, read once before the loop, so every screen
				// sees one consistent state.
				callback.onSoundChanged(playing);
				callback.onPlayStateChanged(playing);
			}
		}
	}

	/**
	 * A dialog where a message is written, then handed to the phone's share or messaging app.
	 */
	public void showDialog() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.send_message);
		final EditText message = (EditText) dialog.findViewById(R.id.send_message_text);
		// The listener gets both the dialog and the field, so it can read the text on click and
		// dismiss the dialog afterwards.
		dialog.findViewById(R.id.send_message_btn).setOnClickListener(
				new SendMessageClickListener(context, dialog, message));
		dialog.show();
	}

	/**
	 * Maps the Arabic keyboard's yeh and kaf to the Persian ones the content uses, one character
	 * for one, so offsets in the result hold in the original; every other letter stays as written.
	 */
	public static String normalize(String text) {
		// Replacing inside a char array keeps the length: a three-character input with one Arabic
		// kaf yields three characters, with the Persian kaf at the same index.
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (chars[i]) {
				// Both code points map to the same Persian yeh, so either spelling in a query
				// matches the content.
				case '\u064A': case '\u0649':
					chars[i] = '\u06CC';
					break;
				case '\u0643':
					chars[i] = '\u06A9';
					break;
				default:
					break;
			}
		}
		return new String(chars);
	}
}
