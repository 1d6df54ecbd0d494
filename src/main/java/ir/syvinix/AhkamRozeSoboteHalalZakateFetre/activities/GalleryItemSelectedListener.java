/*
 * Keeps GalleryActivity.position in step with the selected item and shows that page.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected position and shows the matching gallery page.
 */
final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final GalleryActivity activity;

    GalleryItemSelectedListener(GalleryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

        // The field is set before showPage runs, so it already matches the page being shown.
        activity.position = position;
        GalleryActivity.showPage(activity, activity.position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
