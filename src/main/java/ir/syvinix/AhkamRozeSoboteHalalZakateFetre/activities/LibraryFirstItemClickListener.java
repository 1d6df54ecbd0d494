/*
 * Opens FehrestActivity for the id in column 0 of the first row of the library cursor. The cursor
 * must have at least one row.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the fehrest of the first library item.
 */
final class LibraryFirstItemClickListener implements View.OnClickListener {

    final LibraryActivity activity;

    LibraryFirstItemClickListener(LibraryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // The cursor is positioned explicitly because its current row depends on earlier calls.
        activity.cursor.moveToPosition(0);
        activity.startActivity(new Intent(activity, FehrestActivity.class)
                .putExtra("id", activity.cursor.getString(0)));

    }

}
