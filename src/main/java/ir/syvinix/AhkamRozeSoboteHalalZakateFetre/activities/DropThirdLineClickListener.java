package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Passes the first, second and fourth lines of a four-line row to the activity and closes the dialog.
 */
final class DropThirdLineClickListener implements View.OnClickListener {

    final ShowTextActivity activity;
    final String[] lines;
    final Dialog dialog;

    DropThirdLineClickListener(ShowTextActivity activity, String[] lines, Dialog dialog) {

        this.activity = activity;
        this.lines = lines;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        // Requires at least four entries in lines; index 2 is left out, so three lines are joined
        // with newlines.
        activity.shareText(lines[0] + "\n" + lines[1] + "\n" + lines[3]);
        dialog.dismiss();

    }

}
