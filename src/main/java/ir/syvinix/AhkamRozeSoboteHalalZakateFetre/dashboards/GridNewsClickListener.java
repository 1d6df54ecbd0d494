/*
 * Opens the news list from the grid dashboard. The fully qualified name separates the news
 * FehrestActivity from the content list class of the same name.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

/**
 * Opens the news list.
 */
final class GridNewsClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridNewsClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news.FehrestActivity.class));
    }
}
