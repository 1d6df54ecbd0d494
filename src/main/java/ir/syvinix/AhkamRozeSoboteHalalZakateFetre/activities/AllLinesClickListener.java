/*
 * Shares one row of ShowTextActivity's lines dialog as a single text, then closes that dialog.
 * showLinesDialog creates it with the row already split into lines and with the dialog it belongs
 * to.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Passes all four lines of a row to the activity and closes the dialog.
 */
final class AllLinesClickListener implements View.OnClickListener {

    final ShowTextActivity activity;
    /**
     * The row split at line ends, exactly as showLinesDialog passes it.
     */
    final String[] lines;
    final Dialog dialog;

    AllLinesClickListener(ShowTextActivity activity, String[] lines, Dialog dialog) {

        this.activity = activity;
        this.lines = lines;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        // Joins entries 0 to 3 with newlines; entries past index 3 are ignored, and fewer than
        // four throws.
        activity.shareText(lines[0] + "\n" + lines[1] + "\n" + lines[2] + "\n" + lines[3]);
        dialog.dismiss();

    }

}
