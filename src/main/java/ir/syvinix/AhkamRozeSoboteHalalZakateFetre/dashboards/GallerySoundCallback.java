/*
 * Callback for the gallery dashboard that matches its sound button icon and playOnResume flag to
 * the on or off state reported to onSoundChanged. This keeps the icon and flag consistent with
 * GallerySoundToggleListener.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;

final class GallerySoundCallback implements ActivityCallback {
    final GalleryDashboardActivity activity;

    GallerySoundCallback(GalleryDashboardActivity galleryDashboardActivity) {
        this.activity = galleryDashboardActivity;
    }

    @Override
    public final void onSoundChanged(boolean on) {
        if (on) {
            this.activity.soundButton.setImageResource(R.drawable.btn_sound_on);
            this.activity.playOnResume = true;
            return;
        }
        this.activity.soundButton.setImageResource(R.drawable.btn_sound_off);
        this.activity.playOnResume = false;
    }
}
