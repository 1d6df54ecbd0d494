/*
 * Runs a database search when the go button is pressed and shows the matches through
 * FehrestAdapter, which marks the query in each title. The adapter starts with no cursor, so the
 * list is empty until the first search. Each result cursor replaces the last one and stays in a
 * field for SearchItemClickListener.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters.FehrestAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

/**
 * Finds the items whose title or text holds the query; a tap opens the chosen one.
 */
public class SearchActivity extends Activity {

	DatabaseHelper dbHelper;
	Cursor cursor;
	FehrestAdapter adapter;
	EditText searchInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.search);
		dbHelper = new DatabaseHelper(this);
		searchInput = (EditText) findViewById(R.id.search_input);
		adapter = new FehrestAdapter(this, null);
		ListView listView = (ListView) findViewById(R.id.search_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));
		findViewById(R.id.search_go_btn).setOnClickListener(new SearchGoClickListener(this));
	}

	void search() {
		String query = searchInput.getText().toString().trim();
		// After trimming, "  a " becomes "a" with length 1 and shows the two-character message; an
		// empty box shows the enter-a-word message instead.
		if (query.length() < 2) {
			Toast.makeText(this, getString(query.isEmpty() ? R.string.enter_word_for_search
					: R.string.enter_word_with_min_two_character), Toast.LENGTH_LONG).show();
			return;
		}
		cursor = dbHelper.search(SoundManager.normalize(query));
		// The database gets the normalized query, but the adapter gets it as typed and normalizes
		// both sides itself when marking.
		adapter.update(cursor, query);
		if (cursor.getCount() == 0) {
			Toast.makeText(this, getString(R.string.search_not_find), Toast.LENGTH_LONG).show();
		}
	}
}
