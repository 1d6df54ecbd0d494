package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Passes the first, third and fourth lines of a four-line row to the activity and closes the dialog.
 */
final class DropSecondLineClickListener implements View.OnClickListener {

    final ShowTextActivity activity;
    final String[] lines;
    final Dialog dialog;

    DropSecondLineClickListener(ShowTextActivity activity, String[] lines, Dialog dialog) {

        this.activity = activity;
        this.lines = lines;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        // Requires at least four entries in lines; index 1 is skipped, so entries 0, 2 and 3 are
        // joined with newlines.
        activity.shareText(lines[0] + "\n" + lines[2] + "\n" + lines[3]);
        dialog.dismiss();

    }

}
