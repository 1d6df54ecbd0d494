/*
 * Starts GalleryActivity with no extras from the grid dashboard. The listener holds the activity
 * only to build the Intent and to start it.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.GalleryActivity;

/**
 * Opens GalleryActivity.
 */
final class GridGalleryClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridGalleryClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), GalleryActivity.class));
    }
}
