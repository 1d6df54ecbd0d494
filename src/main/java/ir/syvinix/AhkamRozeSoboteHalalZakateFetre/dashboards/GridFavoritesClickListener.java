/*
 * Starts FavoritesActivity with no extras when the grid dashboard's favorites cell is tapped. The
 * grid activity serves only as the context and as the starter of the new screen.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FavoritesActivity;

/**
 * Opens FavoritesActivity.
 */
final class GridFavoritesClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridFavoritesClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FavoritesActivity.class));
    }
}
