/*
 * Switches FehrestActivity between its list layout and its search layout, with searchOpen as the
 * only record of which one is showing. The ImageView passed in shows the close icon while search
 * is open and the search icon otherwise.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.widget.ImageView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

/**
 * Toggles between the fehrest list and the inline search box.
 */
final class FehrestToggleClickListener implements View.OnClickListener {

    final FehrestActivity activity;
    final ImageView imageView;

    FehrestToggleClickListener(FehrestActivity activity, ImageView imageView) {

        this.activity = activity;
        this.imageView = imageView;

    }

    @Override
    public void onClick(View v) {

        if (!activity.searchOpen) {

            // INVISIBLE, unlike GONE, keeps the space of the hidden layout in the layout.
            activity.fehrestLayout.setVisibility(View.INVISIBLE);
            activity.searchLayout.setVisibility(View.VISIBLE);
            activity.searchOpen = true;
            imageView.setImageResource(R.drawable.btn_close_list);

        } else {

            activity.searchLayout.setVisibility(View.INVISIBLE);
            activity.fehrestLayout.setVisibility(View.VISIBLE);
            activity.searchOpen = false;
            imageView.setImageResource(R.drawable.btn_search_list);
            // Closing search reloads the children of parentId, so the list no longer shows search
            // results left in the shared cursor.
            activity.cursor = activity.dbHelper.getChildren(activity.parentId);
            activity.adapter.update(activity.cursor);

        }

    }

}
