/*
 * Turns a tap on a fehrest row into navigation. A row whose id has children opens another
 * FehrestActivity for that id. A row with no children opens ShowTextActivity.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

/**
 * Opens the child fehrest when the item has children, otherwise opens the show-text page.
 */
final class FehrestItemClickListener implements AdapterView.OnItemClickListener {

    final FehrestActivity activity;

    FehrestItemClickListener(FehrestActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter position is used as the cursor row, so the list must be backed by this
        // cursor in the same order.
        activity.cursor.moveToPosition(position);
        int itemId = Integer.parseInt(activity.cursor.getString(0));

        if (DatabaseHelper.hasChildren(itemId)) {

            // Here the id is passed as the cursor's String, while the leaf branch passes the
            // parsed int, so each receiver must read the matching extra type.
            activity.startActivity(new Intent(activity.getApplicationContext(), FehrestActivity.class)
                    .putExtra("id", activity.cursor.getString(0)));

        } else {

            // Status 3 is written before the page opens and overwrites whatever status the item
            // had before.
            activity.dbHelper.setStatus(itemId, 3);
            activity.startActivity(new Intent(activity.getApplicationContext(), ShowTextActivity.class)
                    .putExtra("id", itemId));

        }

    }

}
