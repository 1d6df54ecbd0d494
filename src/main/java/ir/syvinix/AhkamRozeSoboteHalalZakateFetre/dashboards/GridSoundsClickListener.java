/*
 * Starts SoundActivity with no extras from the grid dashboard. The activity reference is used only
 * to build the Intent and to start it.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SoundActivity;

/**
 * Opens SoundActivity.
 */
final class GridSoundsClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridSoundsClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), SoundActivity.class));
    }
}
