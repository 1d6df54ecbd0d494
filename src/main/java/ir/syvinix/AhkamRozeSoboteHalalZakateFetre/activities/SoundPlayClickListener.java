package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Forwards a click on the play button to the activity.
 */
final class SoundPlayClickListener implements View.OnClickListener {

    final SoundActivity activity;

    SoundPlayClickListener(SoundActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // The clicked view is passed to play() unchanged; nothing else happens here.
        activity.play(v);

    }

}
