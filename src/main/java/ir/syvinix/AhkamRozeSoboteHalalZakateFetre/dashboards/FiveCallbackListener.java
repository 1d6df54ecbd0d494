/*
 * Mirrors sound on/off reports, which arrive through ActivityCallback, onto the five-button
 * dashboard. It updates the sound button's icon and the playOnResume flag. FiveSoundClickListener
 * then reads that flag as the current state on its next click.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;

/**
 * Keeps the sound icon and playOnResume in step with sound changes reported from elsewhere.
 */
final class FiveCallbackListener implements ActivityCallback {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveCallbackListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onSoundChanged(boolean on) {
        // The icon and the flag always change together, so the next toggle starts from the state
        // the icon shows.
        if (on) {
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
            this.activity.playOnResume = true;
            return;
        }
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
        this.activity.playOnResume = false;
    }
}
