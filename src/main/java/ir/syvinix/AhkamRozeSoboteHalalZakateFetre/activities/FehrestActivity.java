/*
 * Shows an item's title and lists its child items, reading both through DatabaseHelper for the id
 * passed as a String extra. The children cursor stays in a field for the row-click listener and
 * the search watcher. The two layouts and searchOpen are kept for the toggle listener, which
 * switches between them.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters.FehrestAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

/**
 * The children of the item whose id comes as the String extra "id". The toggle swaps the title bar
 * for a search box that filters the titles under the item.
 */
public class FehrestActivity extends Activity {

	Cursor cursor;
	DatabaseHelper dbHelper;
	int parentId;
	FehrestAdapter adapter;
	boolean searchOpen = false;
	View fehrestLayout;
	View searchLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fehrest);

		// A missing or non-numeric extra makes parseInt throw, so the screen needs the id as a
		// String.
		parentId = Integer.parseInt(getIntent().getStringExtra("id"));
		dbHelper = new DatabaseHelper(this);
		// The title is read at once without moving, so getItem must return a cursor already on the
		// row; the cursor is closed once the title is copied.
		Cursor item = dbHelper.getItem(parentId);
		((TextView) findViewById(R.id.fehrest_title)).setText(item.getString(1));
		item.close();

		fehrestLayout = findViewById(R.id.fehrest_layout);
		searchLayout = findViewById(R.id.search_layout);

		cursor = dbHelper.getChildren(parentId);
		adapter = new FehrestAdapter(this, cursor);
		ListView listView = (ListView) findViewById(R.id.fehrest_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FehrestItemClickListener(this));

		ImageView toggle = (ImageView) findViewById(R.id.fehrest_toggle);
		toggle.setOnClickListener(new FehrestToggleClickListener(this, toggle));
		((EditText) findViewById(R.id.fehrest_search)).addTextChangedListener(new FehrestSearchWatcher(this));
	}
}
