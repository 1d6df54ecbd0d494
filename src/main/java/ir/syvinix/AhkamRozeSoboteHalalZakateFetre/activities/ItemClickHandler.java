package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ItemClickCallback;

/**
 * Handles a tap on a text row.
 * For four-line rows, a dialog lets the user choose which lines to use.
 */
final class ItemClickHandler implements ItemClickCallback {

    final ShowTextActivity activity;

    ItemClickHandler(ShowTextActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemClick(int row) {

        // Splitting on \n or \r\n counts the lines. Only exactly four opens the chooser; three or
        // five lines pass through whole.
        if (activity.lines[row].split("\\r?\\n").length == 4) {

            ShowTextActivity.showLinesDialog(activity, row);

        } else {

            activity.shareText(activity.lines[row]);

        }

    }

}
