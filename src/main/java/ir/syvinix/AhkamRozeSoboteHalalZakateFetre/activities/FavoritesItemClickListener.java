/*
 * Maps a tapped row to the favorites cursor's row of the same index and starts ShowTextActivity
 * with that row's id as a String extra, which ShowTextActivity parses.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped favorite's text page.
 */
final class FavoritesItemClickListener implements AdapterView.OnItemClickListener {

    final FavoritesActivity activity;

    FavoritesItemClickListener(FavoritesActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Valid because the titles were built from this same cursor, in order.
        activity.cursor.moveToPosition(position);
        activity.startActivity(new Intent(activity, ShowTextActivity.class)
                .putExtra("id", activity.cursor.getString(0)));

    }

}
