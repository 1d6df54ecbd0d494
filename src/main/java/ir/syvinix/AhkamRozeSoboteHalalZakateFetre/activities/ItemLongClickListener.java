package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long-press on a row passes its text to the activity; four-line rows open a dialog first.
 */
final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ShowTextActivity activity;

    ItemLongClickListener(ShowTextActivity activity) {

        this.activity = activity;

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // This is the same four-line test a tap uses, splitting on \n or \r\n.
        if (activity.lines[position].split("\\r?\\n").length == 4) {

            ShowTextActivity.showLinesDialog(activity, position);

        } else {

            activity.shareText(activity.lines[position]);

        }

        // Returning false leaves the long press unconsumed, so an ordinary click may follow it.
        return false;

    }

}
