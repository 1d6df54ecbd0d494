/*
 * Click handler on the five-one-two-two dashboard that opens SearchActivity. The intent carries no
 * extras, and it is built from the application context rather than from the activity itself.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.SearchActivity;

final class FiveOneTwoTwoSearchListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveOneTwoTwoSearchListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), SearchActivity.class));
    }
}
