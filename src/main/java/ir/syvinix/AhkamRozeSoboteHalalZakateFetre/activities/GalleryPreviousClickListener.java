/*
 * Wired to the gallery's previous button in onCreate; the stop at the first picture is enforced
 * inside showPrevious.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Calls the gallery's showPrevious() when clicked.
 */
final class GalleryPreviousClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    GalleryPreviousClickListener(GalleryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // Each click calls showPrevious(); no position or state is checked here.
        activity.showPrevious();

    }

}
