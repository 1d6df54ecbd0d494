/*
 * Opens the news list from the five-button dashboard. The class is written out in full because
 * another class named FehrestActivity, the content list, is also used in this package.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

/**
 * Opens the news list.
 */
final class FiveNewsClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveNewsClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news.FehrestActivity.class));
    }
}
