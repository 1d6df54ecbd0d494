/*
 * Starts LibraryActivity with no extras from the grid dashboard. The activity reference is kept
 * only to build the Intent and to start it.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.LibraryActivity;

/**
 * Opens the library of the content books.
 */
final class GridLibraryClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridLibraryClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), LibraryActivity.class));
    }
}
