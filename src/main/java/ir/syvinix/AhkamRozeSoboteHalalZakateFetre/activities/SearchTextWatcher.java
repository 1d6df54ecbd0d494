/*
 * Copies the search field's text into ShowTextActivity.searchText on each change, so
 * SearchClickListener can read it on click.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Tracks the search input field text as the user types.
 */
final class SearchTextWatcher implements TextWatcher {

    final ShowTextActivity activity;

    SearchTextWatcher(ShowTextActivity activity) {

        this.activity = activity;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The field holds the whole new text, including an empty string after the field is
        // cleared.
        activity.searchText = s.toString();

    }

    @Override
    public void afterTextChanged(Editable s) {}

}
