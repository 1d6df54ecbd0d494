/*
 * Clears the favorite status of the removed row, then rebuilds the favorites list from a fresh
 * query.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ItemRemovalCallback;

/**
 * Removes the item at the given position from favorites and refreshes the list.
 */
final class FavoritesRemoveListener implements ItemRemovalCallback {

    final FavoritesActivity activity;

    FavoritesRemoveListener(FavoritesActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemRemoved(int position) {

        // The adapter position is used as the cursor row, so the cursor must be in the same order
        // as the list, with the id in column 0.
        activity.cursor.moveToPosition(position);
        activity.dbHelper.setStatus(Integer.parseInt(activity.cursor.getString(0)), 0);
        // The old cursor is closed and replaced because it still contains the row that was just
        // unfavorited.
        activity.cursor.close();
        activity.cursor = activity.dbHelper.getFavorites();
        activity.adapter.setItems(activity.buildItems(activity.cursor));
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.un_favorited),
                Toast.LENGTH_SHORT).show();

    }

}
