package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.text.Editable;
import android.text.TextWatcher;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

/**
 * While the user types in the search box, switches between the search results
 * (when the query is at least one character) and the children of the current node
 * (when the query is empty).
 */
final class FehrestSearchWatcher implements TextWatcher {

    final FehrestActivity activity;

    FehrestSearchWatcher(FehrestActivity activity) {

        this.activity = activity;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any non-empty query runs a search. An empty one restores the children of parentId.
        if (s.length() > 0) {

            // The query is normalized for the database search but passed raw to the adapter.
            activity.cursor = activity.dbHelper.searchItems(
                    SoundManager.normalize(s.toString()), "Title", activity.parentId);
            activity.adapter.update(activity.cursor, s.toString());

        } else {

            activity.cursor = activity.dbHelper.getChildren(activity.parentId);
            activity.adapter.update(activity.cursor);

        }

    }

    @Override
    public void afterTextChanged(Editable s) {}

}
