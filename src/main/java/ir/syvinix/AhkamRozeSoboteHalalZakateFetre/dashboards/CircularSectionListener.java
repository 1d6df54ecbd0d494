/*
 * Binds one fixed section number to a click handler, so a single listener class can serve every
 * button of the circular dashboard by handing that number to the activity's openSection.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

final class CircularSectionListener implements View.OnClickListener {
    final CircularDashboardActivity activity;
    final int section;

    CircularSectionListener(CircularDashboardActivity circularDashboardActivity, int section) {
        this.activity = circularDashboardActivity;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        // Opens the section this button was made for; the clicked view is not consulted.
        this.activity.openSection(this.section);
    }
}
