/*
 * Starts SearchActivity with no extras from the grid dashboard. The grid activity is kept only as
 * the context and as the starter of the new screen.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SearchActivity;

/**
 * Opens SearchActivity.
 */
final class GridSearchClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridSearchClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), SearchActivity.class));
    }
}
