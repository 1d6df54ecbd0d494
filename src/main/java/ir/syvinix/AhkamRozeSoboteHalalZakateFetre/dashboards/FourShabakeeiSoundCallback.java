/*
 * Callback from the sound code that keeps the four-shabakeei dashboard in step when sound is
 * switched on or off elsewhere. It sets the sound button icon and the playOnResume flag to match
 * the new state. This is the same pair of fields the toggle listener reads and writes.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;

final class FourShabakeeiSoundCallback implements ActivityCallback {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiSoundCallback(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onSoundChanged(boolean on) {
        if (on) {
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
            // playOnResume is the flag the toggle listener checks to decide whether the next tap
            // stops or starts sound, so it must match the icon.
            this.activity.playOnResume = true;
            return;
        }
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
        this.activity.playOnResume = false;
    }
}
