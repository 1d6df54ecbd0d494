/*
 * Starts FavoritesActivity with no extras when the five-button dashboard's favorites button is
 * clicked. The dashboard reference is held only so it can serve as the context that starts the new
 * screen.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FavoritesActivity;

/**
 * Opens FavoritesActivity.
 */
final class FiveFavoritesClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveFavoritesClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FavoritesActivity.class));
    }
}
