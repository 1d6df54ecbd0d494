/*
 * Click handler that builds a new SoundManager bound to the dashboard on every tap and asks it to
 * show its dialog. No instance is kept between taps, unlike the activity's soundManager field that
 * the toggle listener uses.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

final class FourShabakeeiDialogListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiDialogListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        new SoundManager(this.activity).showDialog();
    }
}
