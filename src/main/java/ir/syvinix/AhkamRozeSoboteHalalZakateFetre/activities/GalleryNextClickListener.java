/*
 * Wired to the gallery's next button in onCreate; the stop at the last picture is enforced inside
 * showNext.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Calls the gallery's showNext() when clicked.
 */
final class GalleryNextClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    GalleryNextClickListener(GalleryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // Each click calls showNext(); no position or state is checked here.
        activity.showNext();

    }

}
