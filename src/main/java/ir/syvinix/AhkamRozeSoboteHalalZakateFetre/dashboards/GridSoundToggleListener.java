/*
 * Click handler for the grid dashboard's sound button. It flips playback based on the activity's
 * playOnResume flag: it stops SoundService or plays through the activity's soundManager, then sets
 * the matching icon. No notification state is changed here.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;

final class GridSoundToggleListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridSoundToggleListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.playOnResume) {
            SoundService.stopSound();
            this.activity.playOnResume = false;
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
            return;
        }
        // The flag is set to true only after playSound returns, so an exception thrown from
        // playSound leaves the flag and icon in the off state.
        this.activity.soundManager.playSound(this.activity);
        this.activity.playOnResume = true;
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
    }
}
