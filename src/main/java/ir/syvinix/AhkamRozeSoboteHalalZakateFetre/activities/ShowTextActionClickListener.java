/*
 * Forwards a click to ShowTextActivity.showActions() and keeps no state of its own.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;

/**
 * Calls the activity's showActions() when clicked.
 */
final class ShowTextActionClickListener implements View.OnClickListener {

    final ShowTextActivity activity;

    ShowTextActionClickListener(ShowTextActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.showActions();

    }

}
