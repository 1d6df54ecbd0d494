package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Calls the gallery's openPrimary() when clicked.
 */
final class GalleryPrimaryClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    GalleryPrimaryClickListener(GalleryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // Each click calls openPrimary(); no position or state is checked here.
        activity.openPrimary();

    }

}
