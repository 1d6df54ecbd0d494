/*
 * Handles the first content button of the five-button dashboard. It moves the activity's shared
 * cursor to its first row and reads that row's id from column 0. It then sends the id either to
 * the list screen or to the text screen.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FehrestActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

/**
 * Opens the entry stored in row 0 of the dashboard's cursor.
 */
final class Five1ClickListener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    Five1ClickListener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // This moves the cursor that the activity shares with the other button listeners. The
        // cursor stays on row 0 afterwards, so any later read of its current row sees this entry.
        this.activity.cursor.moveToPosition(0);
        // Entries with children open their list, leaf entries open their text
        if (DatabaseHelper.hasChildren(this.activity.cursor.getInt(0))) {
            // The id goes out as a String extra read from the same column that hasChildren took as
            // an int.
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FehrestActivity.class).putExtra("id", this.activity.cursor.getString(0)));
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ShowTextActivity.class).putExtra("id", this.activity.cursor.getString(0)));
    }
}
