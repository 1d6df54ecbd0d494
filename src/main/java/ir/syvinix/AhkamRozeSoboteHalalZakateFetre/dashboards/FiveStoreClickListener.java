/*
 * Opens the store collection only when the activity's static getNetworkType reports a connection.
 * With no connection it shows the not_connection text through showUpdateDescription instead.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

final class FiveStoreClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveStoreClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Without a network the message is shown and nothing is started.
        if (FiveOneTwoTwoDashboardActivity.getNetworkType(this.activity.getApplicationContext()) == FiveOneTwoTwoDashboardActivity.TYPE_NONE) {
            FiveOneTwoTwoDashboardActivity.showUpdateDescription(this.activity, this.activity.getString(R.string.not_connection));
            return;
        }
        // This is an ACTION_VIEW intent for a custom-scheme URI, so it relies on an installed app
        // that handles that scheme.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=example-developer")));
    }
}
