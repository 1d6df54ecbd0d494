/*
 * Resumes reading from the five-button dashboard. A positive record id in the default shared
 * preferences opens that text; otherwise the user gets a long toast.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;

final class FiveEndPageClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveEndPageClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Reopens the last read text if one was saved
        if (PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).getInt("record_id", 0) > 0) {
            // A missing record_id counts as 0, so a first run, or any stored id of 0 or below,
            // takes the toast branch. All notifications are cancelled before the text opens.
            NotificationHelper.cancelAll();
            // The id sent is read again through NotificationHelper.getValue with RECORD_ID, not
            // taken from the preference value tested just above.
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ShowTextActivity.class).putExtra("id", NotificationHelper.getValue(this.activity, NotificationType.RECORD_ID)));
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.not_find_akharin_motalee), Toast.LENGTH_LONG).show();
        }
    }
}
