/*
 * Runs the in-page search of ShowTextActivity from a single button. The first tap reveals the
 * input and the close button; later taps search the rows for searchText, the field that
 * SearchTextWatcher writes. A query of two or more characters is normalized with SoundManager and
 * matched row by row with StringUtils.find. The first matching row is searched in the adapter and
 * the list scrolls to it. Shorter queries clear the adapter search and show a toast.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.StringUtils;

/**
 * Opens the search bar, or searches the rows, scrolls to the first match and hides the keyboard.
 */
final class SearchClickListener implements View.OnClickListener {

    final ShowTextActivity activity;
    final InputMethodManager inputManager;

    SearchClickListener(ShowTextActivity activity, InputMethodManager inputManager) {

        this.activity = activity;
        this.inputManager = inputManager;

    }

    @Override
    public void onClick(View v) {

        if (!activity.searchOpen) {

            activity.searchInput.setVisibility(View.VISIBLE);
            activity.searchButton.setVisibility(View.INVISIBLE);
            activity.closeButton.setVisibility(View.VISIBLE);
            activity.searchOpen = true;

        } else {

            // The length is checked on the raw text, before normalization.
            if (activity.searchText.length() >= 2) {

                // i is declared outside the loop so that, after the loop, i equal to lines.length
                // means no row matched.
                int i = 0;

                for (; i < activity.lines.length; i++) {

                    // Both strings are normalized on every pass. A first value of 0 or more means
                    // a match was found when searching from offset 0.
                    if (StringUtils.find(
                            SoundManager.normalize(activity.lines[i]),
                            SoundManager.normalize(activity.searchText), 0).first >= 0) {

                        // The adapter receives the raw searchText, not the normalized form.
                        activity.adapter.search(activity.searchText);
                        activity.listView.setSelection(i);
                        break;

                    }

                }

                if (i == activity.lines.length) {

                    // When nothing matches, the adapter's search text is set to empty so an
                    // earlier query is not kept.
                    activity.adapter.setSearchText("");
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.search_not_find),
                            Toast.LENGTH_LONG).show();

                }

            } else {

                activity.adapter.clearSearch();

                // Exactly one character asks the user for a longer word; an empty query asks for
                // any word.
                if (activity.searchText.length() == 1) {

                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.enter_word_with_min_two_character),
                            Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.enter_word_for_search),
                            Toast.LENGTH_LONG).show();

                }

            }

            // The keyboard is hidden after every search attempt, whether or not a row matched.
            inputManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);

        }

    }

}
