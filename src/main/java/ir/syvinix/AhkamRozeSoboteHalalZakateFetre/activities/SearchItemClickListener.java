/*
 * Reads the tapped result from SearchActivity's current cursor, whose rows match the list
 * positions, and picks the screen by calling DatabaseHelper.hasChildren on column 0.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

/**
 * Opens the found item: its fehrest when it has children, otherwise its text page.
 */
final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.cursor.moveToPosition(position);
        Class<?> page = DatabaseHelper.hasChildren(activity.cursor.getInt(0))
                ? FehrestActivity.class : ShowTextActivity.class;
        // The id goes as a String, which both FehrestActivity and ShowTextActivity parse.
        activity.startActivity(new Intent(activity, page).putExtra("id", activity.cursor.getString(0)));

    }

}
