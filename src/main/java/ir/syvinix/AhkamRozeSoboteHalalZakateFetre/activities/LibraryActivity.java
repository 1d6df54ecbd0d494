/*
 * Reads the rows from queryItems(1) and shows the first two titles twice, once in a shelf layout
 * and once in a list layout, each pair wired to the same per-book listener. Only one layout is
 * visible at a time. showShelf and showList switch between them, the toggle listener calls them,
 * and the screen starts on the shelf.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

/**
 * The two books, the first two content rows, on a shelf or in a list.
 */
public class LibraryActivity extends Activity {

	Cursor cursor;
	boolean listMode = false;
	ImageView viewToggleButton;
	View shelfLayout;
	View listLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.library);
		cursor = new DatabaseHelper(this).queryItems(1);
		shelfLayout = findViewById(R.id.shelf_layout);
		listLayout = findViewById(R.id.list_layout);

		// Positions 0 and 1 are read directly, so the cursor must hold at least two rows; column 1
		// is the title.
		cursor.moveToPosition(0);
		for (int id : new int[] {R.id.book_1_shelf, R.id.book_1_list}) {
			TextView book = (TextView) findViewById(id);
			book.setText(cursor.getString(1));
			book.setOnClickListener(new LibraryFirstItemClickListener(this));
		}
		cursor.moveToPosition(1);
		for (int id : new int[] {R.id.book_2_shelf, R.id.book_2_list}) {
			TextView book = (TextView) findViewById(id);
			book.setText(cursor.getString(1));
			book.setOnClickListener(new LibrarySecondItemClickListener(this));
		}

		viewToggleButton = (ImageView) findViewById(R.id.library_toggle);
		viewToggleButton.setOnClickListener(new LibraryViewToggleClickListener(this));
		// listMode starts false, matching the shelf shown here.
		showShelf();
	}

	void showShelf() {
		shelfLayout.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
	}

	void showList() {
		listLayout.setVisibility(View.VISIBLE);
		shelfLayout.setVisibility(View.GONE);
	}
}
