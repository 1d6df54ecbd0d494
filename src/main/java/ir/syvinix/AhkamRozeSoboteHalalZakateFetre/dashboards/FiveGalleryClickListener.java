/*
 * Starts GalleryActivity with no extras from the five-button dashboard. The listener keeps the
 * dashboard only to use its context and its startActivity call.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.GalleryActivity;

/**
 * Opens GalleryActivity.
 */
final class FiveGalleryClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveGalleryClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), GalleryActivity.class));
    }
}
