/*
 * Toggles the list dashboard's sound using the activity's playOnResume flag as the current state.
 * Stopping goes through the static SoundService.stopSound, and starting goes through the
 * activity's soundManager.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;

/**
 * Reads playOnResume as the current sound state and flips it on each click.
 */
final class ListSoundClickListener implements View.OnClickListener {
    final ListDashboardActivity activity;

    ListSoundClickListener(ListDashboardActivity listDashboardActivity) {
        this.activity = listDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch updates the flag and the icon together, matching what ListCallbackListener
        // does when a change is reported from elsewhere.
        if (this.activity.playOnResume) {
            SoundService.stopSound();
            this.activity.playOnResume = false;
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
            return;
        }
        this.activity.soundManager.playSound(this.activity);
        this.activity.playOnResume = true;
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
    }
}
