/*
 * Click handler for the rate button on the four-shabakeei dashboard. It first asks the dashboard
 * for the current network type; when that is TYPE_NONE, it shows the dashboard's update
 * description with the no-connection message and stops. Otherwise it fires an ACTION_VIEW intent
 * for a fixed store URI.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

final class FourShabakeeiRateListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiRateListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        if (FourShabakeeiTopBottomDarDashboardActivity.getNetworkType(this.activity.getApplicationContext()) == FourShabakeeiTopBottomDarDashboardActivity.TYPE_NONE) {
            // The early return means no intent is started while offline, so the store link is
            // never tried without a connection.
            FourShabakeeiTopBottomDarDashboardActivity.showUpdateDescription(this.activity, this.activity.getString(R.string.not_connection));
            return;
        }
        // The URI is parsed from a constant string, so every tap opens the same collection page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=example-developer"));
        this.activity.startActivity(intent);
    }
}
