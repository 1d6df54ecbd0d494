/*
 * Lists the titles of the favorite items and keeps the cursor they came from, so a row's list
 * position also indexes that cursor's row. onCreate wires the adapter and listeners once.
 * onResume, which always follows onCreate, fetches a fresh cursor and rebuilds the titles, so the
 * list is filled before any tap reaches FavoritesItemClickListener.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters.FavoritesAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite items (status 2); a tap opens one, a row's remove control unfavorites it.
 */
public class FavoritesActivity extends Activity {

	Cursor cursor;
	DatabaseHelper dbHelper;
	FavoritesAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.favorites);
		dbHelper = new DatabaseHelper(this);
		adapter = new FavoritesAdapter(this, new FavoritesRemoveListener(this));
		ListView listView = (ListView) findViewById(R.id.favorites_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavoritesItemClickListener(this));
	}

	/**
	 * Reloads the list, so an item unfavorited on its page drops out.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The previous cursor is closed before it is replaced, so each resume leaves just one
		// result open.
		if (cursor != null) {
			cursor.close();
		}
		cursor = dbHelper.getFavorites();
		adapter.setItems(buildItems(cursor));
	}

	List<String> buildItems(Cursor cursor) {
		List<String> titles = new ArrayList<String>();
		// Starting at -1 makes the first moveToNext land on row 0, wherever the cursor was left;
		// column 1 is the title, taken in cursor order.
		for (cursor.moveToPosition(-1); cursor.moveToNext();) {
			titles.add(cursor.getString(1));
		}
		return titles;
	}
}
