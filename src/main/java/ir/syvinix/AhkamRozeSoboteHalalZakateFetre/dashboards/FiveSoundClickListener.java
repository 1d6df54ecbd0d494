/*
 * Toggles the five-button dashboard's sound using the activity's playOnResume flag rather than
 * asking the service. Stopping goes through the static SoundService.stopSound, and starting goes
 * through the activity's soundManager.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;

/**
 * Reads playOnResume as the current sound state and flips it on each click.
 */
final class FiveSoundClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveSoundClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch sets the flag and the icon together, the same pair FiveCallbackListener
        // sets. Both paths therefore leave the dashboard in the same consistent state.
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
