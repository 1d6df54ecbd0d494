/*
 * Click handler on the four-shabakeei dashboard that opens GalleryActivity. The intent is built
 * from the application context, carries no extras, and leaves the dashboard's cursor and sound
 * state untouched.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.GalleryActivity;

final class FourShabakeeiGalleryListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiGalleryListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), GalleryActivity.class));
    }
}
