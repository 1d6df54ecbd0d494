/*
 * Moves the activity's news cursor to the tapped position and reads columns 1 and 2 into an
 * AlertDialog. In getNews those columns are Title and Text.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the tapped news item, its title and text, in a dialog.
 */
final class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final FehrestActivity activity;

    NewsItemClickListener(FehrestActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // This relies on list positions matching cursor rows, because the adapter is built on this
        // same cursor; the id argument is not used.
        activity.cursor.moveToPosition(position);
        new AlertDialog.Builder(activity).setTitle(activity.cursor.getString(1))
                .setMessage(activity.cursor.getString(2)).show();

    }

}
