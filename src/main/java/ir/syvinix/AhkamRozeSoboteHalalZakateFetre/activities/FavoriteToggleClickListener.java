/*
 * Toggles the favorite mark of the item ShowTextActivity shows, where status 2 in dbHelper means
 * favorited and 0 means not. In each branch the icon, the stored status and the toast change
 * together.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

/**
 * Toggles the favorite status of the current item and updates the favorite icon.
 */
final class FavoriteToggleClickListener implements View.OnClickListener {

    final ShowTextActivity activity;

    FavoriteToggleClickListener(ShowTextActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // A negative currentId means no item is open, so the click only shows a long toast saying
        // favorites are unavailable.
        if (activity.currentId >= 0) {

            // Any status other than 2, including 0 and the 3 written when an item is opened,
            // counts as not favorited and is set to 2.
            if (activity.dbHelper.getStatus(activity.currentId) == 2) {

                activity.favoriteButton.setImageResource(R.drawable.btn_un_favorited);
                activity.dbHelper.setStatus(activity.currentId, 0);
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.un_favorited),
                        Toast.LENGTH_SHORT).show();

            } else {

                activity.favoriteButton.setImageResource(R.drawable.btn_favorited);
                activity.dbHelper.setStatus(activity.currentId, 2);
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.favorited),
                        Toast.LENGTH_SHORT).show();

            }

        } else {

            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(R.string.un_active_favorite),
                    Toast.LENGTH_LONG).show();

        }

    }

}
