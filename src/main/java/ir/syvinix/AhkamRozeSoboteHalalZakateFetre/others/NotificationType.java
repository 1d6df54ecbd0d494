/*
 * Lists each stored setting with its preference key and its default, kept as a string that callers
 * parse to the type they store.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

/**
 * The settings kept in the default SharedPreferences, with their keys and defaults.
 */
public enum NotificationType {
	FONT_SIZE("font_size", "20"),
	FONT_STYLE("font_style", "BNazanin1.ttf"),
	RECORD_ID("record_id", "0"),
	SOUND_NOTI("sound_noti", "true");

	final String key;
	final String defaultValue;

	NotificationType(String key, String defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}
}
