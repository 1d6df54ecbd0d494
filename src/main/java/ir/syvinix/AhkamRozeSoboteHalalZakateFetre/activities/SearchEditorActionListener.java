/*
 * Forwards any editor action on ShowTextActivity's search box to the same SearchClickListener the
 * search button uses, passing it the edited view.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs the page's search from the keyboard's search key, as the search button does.
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchClickListener searchListener;

    SearchEditorActionListener(SearchClickListener searchListener) {

        this.searchListener = searchListener;

    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        searchListener.onClick(view);
        // Returning true reports the action as handled.
        return true;

    }

}
