/*
 * Creates a fresh SoundManager on the grid dashboard for every click and shows its dialog. No
 * state is kept between clicks.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

final class GridSendMessageClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridSendMessageClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        new SoundManager(this.activity).showDialog();
    }
}
