/*
 * Click handler that forwards every tap to the owning circular dashboard, asking it to open
 * section 7.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

final class CircularSevenListener implements View.OnClickListener {
    final CircularDashboardActivity activity;

    CircularSevenListener(CircularDashboardActivity circularDashboardActivity) {
        this.activity = circularDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openSection(7);
    }
}
