/*
 * Reflects sound on/off reports from ActivityCallback on the grid dashboard. It sets the sound
 * button's icon and playOnResume, the flag that the grid's sound toggle reads as its current
 * state.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;

/**
 * Keeps the sound icon and playOnResume in step with sound changes reported from elsewhere.
 */
final class GridCallbackListener implements ActivityCallback {
    final GridDashboardActivity activity;

    GridCallbackListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onSoundChanged(boolean on) {
        // The icon and the flag are updated as a pair, so what is shown and what is stored never
        // disagree.
        if (on) {
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
            this.activity.playOnResume = true;
            return;
        }
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
        this.activity.playOnResume = false;
    }
}
