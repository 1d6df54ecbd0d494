package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Calls the gallery's openSecondary() when clicked.
 */
final class GallerySecondaryClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    GallerySecondaryClickListener(GalleryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // Each click calls openSecondary(); no position or state is checked here.
        activity.openSecondary();

    }

}
