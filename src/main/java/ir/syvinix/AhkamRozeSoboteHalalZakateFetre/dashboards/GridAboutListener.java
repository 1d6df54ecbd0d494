/*
 * Click handler on the grid dashboard that opens ShowTextActivity with the int id -1 and the
 * localized about string as the title.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;

final class GridAboutListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridAboutListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity itself is used as the intent context here, where the four-shabakeei about
        // listener uses the application context.
        this.activity.startActivity(new Intent(this.activity, ShowTextActivity.class).putExtra("id", -1).putExtra("title", this.activity.getString(R.string.about)));
    }
}
