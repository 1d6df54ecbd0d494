package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Forwards a click on the next button to the activity.
 */
final class SoundNextClickListener implements View.OnClickListener {

    final SoundActivity activity;

    SoundNextClickListener(SoundActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // The clicked view is passed to next() unchanged; nothing else happens here.
        activity.next(v);

    }

}
