/*
 * Both methods have empty defaults, so an implementer overrides only the event it needs, as the
 * dashboard listeners do with onSoundChanged.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

/**
 * Told when the sound changes: the dashboards keep their sound icon in step through
 * onSoundChanged, the sound screen its play button through onPlayStateChanged.
 */
public interface ActivityCallback {

	default void onSoundChanged(boolean on) {}

	default void onPlayStateChanged(boolean playing) {}
}
