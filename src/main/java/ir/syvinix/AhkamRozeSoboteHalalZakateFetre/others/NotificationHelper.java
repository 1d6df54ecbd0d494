/*
 * Wraps the default SharedPreferences for the keys and defaults that NotificationType carries, and
 * posts one status-bar notification per type. Every preference call goes through preferences(),
 * which records the application context in a static field. That lets cancelAll() work later
 * without a context argument, and it does nothing until some other call has run. setNotification
 * saves a boolean, then posts the matching sound-on or sound-off text through the lazily created
 * singleton.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

/**
 * Reads and writes the settings of NotificationType in the default SharedPreferences, and posts
 * the sound notification that tells whether the background sound is on.
 */
public final class NotificationHelper {

	/**
	 * Created lazily by getInstance(). The object holds no state of its own, because
	 * showNotification reads only its arguments.
	 */
	static NotificationHelper instance;
	/** The application context of the last call, used by cancelAll. */
	static Context context;

	public static void init() {
		instance = new NotificationHelper();
	}

	public static NotificationHelper getInstance() {
		if (instance == null) {
			init();
		}
		return instance;
	}

	static SharedPreferences preferences(Context c) {
		// The application context is kept rather than c, so the static field never holds on to an
		// activity.
		context = c.getApplicationContext();
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static String get(Context c, NotificationType type) {
		return preferences(c).getString(type.key, type.defaultValue);
	}

	public static int getValue(Context c, NotificationType type) {
		// The stored default string is parsed to an int, so this suits the numeric types;
		// FONT_SIZE gives 20 when the key is unset.
		return preferences(c).getInt(type.key, Integer.parseInt(type.defaultValue));
	}

	public static void setValue(Context c, NotificationType type, int value) {
		preferences(c).edit().putInt(type.key, value).apply();
	}

	/**
	 * Saves the setting and posts its notification.
	 */
	public static void setNotification(Context c, NotificationType type, boolean on) {
		preferences(c).edit().putBoolean(type.key, on).apply();
		// Passes !on because showNotification takes the opposite flag: on=true posts the sound_on
		// text.
		getInstance().showNotification(c, type, !on);
	}

	public static void show(Context c, NotificationType type, boolean on) {
		setNotification(c, type, on);
	}

	/**
	 * Posts the notification of the type, telling that the sound is off or on.
	 */
	public final void showNotification(Context c, NotificationType type, boolean off) {
		context = c.getApplicationContext();
		// The enum ordinal is used as the notification id, so each type keeps one notification
		// that a later post replaces; for example, SOUND_NOTI uses id 3.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(off ? R.string.sound_off : R.string.sound_on))
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(type.ordinal(), notification);
	}

	public static void cancelAll() {
		if (context != null) {
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		}
	}
}
