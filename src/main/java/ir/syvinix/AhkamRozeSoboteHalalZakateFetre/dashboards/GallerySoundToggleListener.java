/*
 * Click handler for the gallery dashboard's sound button. It flips playback based on the
 * activity's playOnResume flag and updates the button icon. Unlike the four-shabakeei toggle, it
 * does not touch notifications or the stored SOUND_NOTI value.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;

final class GallerySoundToggleListener implements View.OnClickListener {
    final GalleryDashboardActivity activity;

    GallerySoundToggleListener(GalleryDashboardActivity galleryDashboardActivity) {
        this.activity = galleryDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // playOnResume is the only state consulted. If it is out of step with the real playback, a
        // tap stops what is already stopped, or starts sound again.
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
