/*
 * Click handler on the five-one-two-two dashboard that opens SoundActivity. The intent carries no
 * extras and is built from the application context; the dashboard's own sound state is left
 * untouched.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SoundActivity;

final class FiveOneTwoTwoSoundScreenListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveOneTwoTwoSoundScreenListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), SoundActivity.class));
    }
}
