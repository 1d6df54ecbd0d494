/*
 * Bound to the go button in SearchActivity.onCreate; all input checks and feedback happen in
 * search().
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Runs the search page's search for the typed query.
 */
final class SearchGoClickListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchGoClickListener(SearchActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.search();

    }

}
