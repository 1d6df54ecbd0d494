/*
 * Bound to the stop button in SoundActivity.onCreate; whether anything is stopped is decided in
 * stopSound().
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Calls the activity's stopSound() when clicked.
 */
final class SoundStopClickListener implements View.OnClickListener {

    final SoundActivity activity;

    SoundStopClickListener(SoundActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // Every click calls stopSound(); the clicked view is not passed along.
        activity.stopSound();

    }

}
