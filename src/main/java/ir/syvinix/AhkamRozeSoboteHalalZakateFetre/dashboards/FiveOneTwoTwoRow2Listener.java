/*
 * Click handler for one fixed row of the five-one-two-two dashboard. It moves the activity's
 * shared cursor to row 2, reads that row's id from column 0, and then launches either
 * FehrestActivity or ShowTextActivity with that id. The cursor belongs to the activity, so this
 * handler leaves it at the new position for any later reader.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.Intent;
import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.FehrestActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities.ShowTextActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

final class FiveOneTwoTwoRow2Listener implements View.OnClickListener {
    final FiveOneTwoTwoDashboardActivity activity;

    FiveOneTwoTwoRow2Listener(FiveOneTwoTwoDashboardActivity fiveOneTwoTwoDashboardActivity) {
        this.activity = fiveOneTwoTwoDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Positions are zero-based, so 2 is the third row. The cursor must hold at least three
        // rows; otherwise moveToPosition returns false and the reads of column 0 below throw.
        this.activity.cursor.moveToPosition(2);
        // Entries with children open their list, leaf entries open their text
        if (DatabaseHelper.hasChildren(this.activity.cursor.getInt(0))) {
            // Column 0 is read as an int for the check but passed on as a string under "id". An
            // entry with id 12 therefore arrives as "12".
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FehrestActivity.class).putExtra("id", this.activity.cursor.getString(0)));
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ShowTextActivity.class).putExtra("id", this.activity.cursor.getString(0)));
    }
}
