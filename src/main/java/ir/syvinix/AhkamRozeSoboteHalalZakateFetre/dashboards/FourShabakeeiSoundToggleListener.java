/*
 * Click handler for the four-shabakeei dashboard's sound button. It uses the activity's
 * playOnResume flag as the current state and flips it. When the flag is set, it stops SoundService
 * and shows the off icon; when it is clear, it plays through the activity's soundManager and shows
 * the on icon. In both cases it clears notifications and then records the new state through
 * NotificationHelper.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;

final class FourShabakeeiSoundToggleListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiSoundToggleListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Toggles the background sound and stores the new state
        if (this.activity.playOnResume) {
            SoundService.stopSound();
            this.activity.playOnResume = false;
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
            // Notifications are cleared before the SOUND_NOTI value is written, in both branches,
            // so no notification from the previous state is left behind.
            NotificationHelper.cancelAll();
            NotificationHelper.setNotification(this.activity, NotificationType.SOUND_NOTI, false);
            return;
        }
        // Playback goes through the activity's long-lived soundManager field, not a new
        // SoundManager, unlike the dialog listener.
        this.activity.soundManager.playSound(this.activity);
        this.activity.playOnResume = true;
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
        NotificationHelper.cancelAll();
        NotificationHelper.setNotification(this.activity, NotificationType.SOUND_NOTI, true);
    }
}
