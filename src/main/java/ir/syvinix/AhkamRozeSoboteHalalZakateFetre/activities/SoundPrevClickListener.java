package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Forwards a click on the previous button to the activity.
 */
final class SoundPrevClickListener implements View.OnClickListener {

    final SoundActivity activity;

    SoundPrevClickListener(SoundActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // The clicked view is passed to prev() unchanged; nothing else happens here.
        activity.prev(v);

    }

}
