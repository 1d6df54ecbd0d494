/*
 * Click handler on the four-shabakeei dashboard that opens FavoritesActivity. The intent is built
 * from the application context, carries no extras, and passes no state from the dashboard.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FavoritesActivity;

final class FourShabakeeiFavoritesListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiFavoritesListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FavoritesActivity.class));
    }
}
