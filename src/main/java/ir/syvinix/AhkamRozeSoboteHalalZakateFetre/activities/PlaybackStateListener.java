/*
 * Receives play-state changes through ActivityCallback and sets the icon on SoundActivity's play
 * button.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;

/**
 * Updates the play/pause button icon when playback state changes.
 */
final class PlaybackStateListener implements ActivityCallback {

    final SoundActivity activity;

    PlaybackStateListener(SoundActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onPlayStateChanged(boolean playing) {

        // While sound is playing the button shows pause, so a tap offers the opposite action; when
        // stopped it shows play.
        if (playing) {

            activity.playButton.setImageResource(R.drawable.btn_pause);

        } else {

            activity.playButton.setImageResource(R.drawable.btn_play);

        }

    }

}
