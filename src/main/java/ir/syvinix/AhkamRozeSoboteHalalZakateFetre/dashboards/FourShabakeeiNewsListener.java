/*
 * Click handler on the four-shabakeei dashboard that opens the news list screen, with no extras,
 * using the application context.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

final class FourShabakeeiNewsListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiNewsListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // The class is fully qualified because the news package has its own FehrestActivity, which
        // shares its simple name with activities.FehrestActivity.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news.FehrestActivity.class));
    }
}
