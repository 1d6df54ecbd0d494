/*
 * Click handler on the four-shabakeei dashboard that opens ShowTextActivity for the about text
 * instead of a database entry.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;

final class FourShabakeeiAboutListener implements View.OnClickListener {
    final FourShabakeeiTopBottomDarDashboardActivity activity;

    FourShabakeeiAboutListener(FourShabakeeiTopBottomDarDashboardActivity fourShabakeeiTopBottomDarDashboardActivity) {
        this.activity = fourShabakeeiTopBottomDarDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the row listeners, which send the id as a string, this sends the int -1 together
        // with a "title" extra holding the localized about string.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ShowTextActivity.class).putExtra("id", -1).putExtra("title", this.activity.getString(R.string.about)));
    }
}
