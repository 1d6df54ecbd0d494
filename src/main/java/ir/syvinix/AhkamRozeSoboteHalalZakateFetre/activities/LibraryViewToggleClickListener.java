/*
 * Switches LibraryActivity between the shelf display and the list display, with listMode recording
 * which one is current.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

/**
 * Toggles between the shelf view and the list view.
 */
final class LibraryViewToggleClickListener implements View.OnClickListener {

    final LibraryActivity activity;

    LibraryViewToggleClickListener(LibraryActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // The button shows the icon of the other mode. The flag is flipped after showShelf or
        // showList runs, so those methods still see the old mode.
        if (activity.listMode) {

            activity.viewToggleButton.setImageResource(R.drawable.btn_shelf_state);
            activity.showShelf();
            activity.listMode = false;

        } else {

            activity.viewToggleButton.setImageResource(R.drawable.btn_list_state);
            activity.showList();
            activity.listMode = true;

        }

    }

}
