/*
 * Opens the store collection from the grid dashboard, but only when getNetworkType reports a
 * connection. Otherwise it shows the not_connection text through showUpdateDescription and stops
 * there.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

final class GridStoreClickListener implements View.OnClickListener {
    final GridDashboardActivity activity;

    GridStoreClickListener(GridDashboardActivity gridDashboardActivity) {
        this.activity = gridDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Without a network the message is shown and nothing is started.
        if (GridDashboardActivity.getNetworkType(this.activity.getApplicationContext()) == GridDashboardActivity.TYPE_NONE) {
            GridDashboardActivity.showUpdateDescription(this.activity, this.activity.getString(R.string.not_connection));
            return;
        }
        // A custom-scheme URI opened through ACTION_VIEW; this relies on an installed app that
        // handles the scheme.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=example-developer")));
    }
}
