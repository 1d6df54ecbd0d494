/*
 * Builds a new SoundManager on the dashboard for every click and shows its dialog. Nothing carries
 * over between clicks.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

final class FiveSendMessageClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveSendMessageClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        new SoundManager(this.activity).showDialog();
    }
}
