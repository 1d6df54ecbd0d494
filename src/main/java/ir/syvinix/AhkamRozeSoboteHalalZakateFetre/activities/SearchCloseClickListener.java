/*
 * Reverses SearchClickListener's first tap. It clears and hides the input, restores the search
 * button, resets searchOpen, clears the adapter search and hides the keyboard.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the search bar and clears its content.
 */
final class SearchCloseClickListener implements View.OnClickListener {

    final ShowTextActivity activity;
    final InputMethodManager inputManager;

    SearchCloseClickListener(ShowTextActivity activity, InputMethodManager inputManager) {

        this.activity = activity;
        this.inputManager = inputManager;

    }

    @Override
    public void onClick(View v) {

        // Nothing happens when search is already closed.
        if (activity.searchOpen) {

            // If SearchTextWatcher is attached, setting empty text also resets searchText to an
            // empty string.
            activity.searchInput.setText("");
            activity.searchInput.setVisibility(View.INVISIBLE);
            activity.searchButton.setVisibility(View.VISIBLE);
            activity.closeButton.setVisibility(View.INVISIBLE);
            activity.searchOpen = false;
            activity.adapter.clearSearch();
            inputManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);

        }

    }

}
