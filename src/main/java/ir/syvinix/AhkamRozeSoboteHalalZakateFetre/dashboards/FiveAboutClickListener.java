/*
 * Opens the text screen in its about mode. No content row exists for this screen, so it sends -1
 * as the id and takes the title from the about string resource.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;

final class FiveAboutClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveAboutClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Here -1 is an int extra, while the content buttons send their ids as Strings.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ShowTextActivity.class).putExtra("id", -1).putExtra("title", this.activity.getString(R.string.about)));
    }
}
