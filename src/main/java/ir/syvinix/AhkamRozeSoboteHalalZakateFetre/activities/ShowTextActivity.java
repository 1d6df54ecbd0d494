/*
 * Builds a reading page from one item row, or from the about string when the id is negative, and
 * lists its text rows through ShowTextAdapter. The page is the adapter's LinkListener, so note
 * links come back to onLinkClick. Row clicks go to ItemClickHandler and long presses to
 * ItemLongClickListener, which share fields such as lines, notes and currentId. Opening a real
 * item saves its id under RECORD_ID, which the dashboard's last-read section reads back.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapter.ShowTextAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.LinkListener;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;

/**
 * The reading page of the item whose id comes as the extra "id", an int or a String. Its text is
 * split into rows at blank lines, its notes at line ends. Id -1 is the about page, whose title
 * comes as the extra "title".
 */
public class ShowTextActivity extends Activity implements LinkListener {

	int currentId;
	/** The item's row: column 0 the id, column 1 the title. */
	Cursor cursor;
	String[] lines;
	/**
	 * Null when the item has no notes, which makes onLinkClick ignore every link.
	 */
	String[] notes;
	DatabaseHelper dbHelper;
	ShowTextAdapter adapter;
	ListView listView;
	ImageView favoriteButton;
	View searchButton;
	View closeButton;
	EditText searchInput;
	boolean searchOpen = false;
	String searchText = "";
	View actionsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_text);

		dbHelper = new DatabaseHelper(this);
		Object id = getIntent().getExtras().get("id");
		// A String comes from the list screens and an Integer from the dashboard. Any other type
		// fails the cast, and a missing extra unboxes null and throws.
		currentId = id instanceof String ? Integer.parseInt((String) id) : (Integer) id;
		boolean hadith = false;
		if (currentId >= 0) {
			cursor = dbHelper.getItem(currentId);
			// Column 2 is the text, 3 the notes and 4 the hadith flag; for example, the text
			// a\nb\n\nc gives the two rows a\nb and c.
			lines = cursor.getString(2).split("\n\n");
			notes = cursor.getString(3).isEmpty() ? null : cursor.getString(3).split("\n");
			hadith = cursor.getInt(4) == 1;
			// Saved only for real items, so the about page never becomes the last-read record.
			NotificationHelper.setValue(this, NotificationType.RECORD_ID, currentId);
		} else {
			// Same column order as a database row, so the title read from column 1 below works on
			// both paths.
			MatrixCursor about = new MatrixCursor(new String[] {"_id", "Title"});
			about.addRow(new Object[] {currentId, getIntent().getStringExtra("title")});
			// A new MatrixCursor sits before its first row; without this move the title read would
			// fail.
			about.moveToFirst();
			cursor = about;
			lines = getString(R.string.about_text).split("\n\n");
		}
		((TextView) findViewById(R.id.show_text_title)).setText(cursor.getString(1));
		// Notes are joined back with line ends and every * is removed; for example, the notes "(1)
		// a*" and "b" show as the two lines "(1) a" and "b".
		if (notes != null) {
			((TextView) findViewById(R.id.show_text_notes)).setText(TextUtils.join("\n", notes).replace("*", ""));
		}

		adapter = new ShowTextAdapter(this, lines, hadith, 0);
		adapter.setItemCallback(new ItemClickHandler(this));
		adapter.setLinkListener(this);
		listView = (ListView) findViewById(R.id.show_text_list);
		listView.setAdapter(adapter);
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));

		favoriteButton = (ImageView) findViewById(R.id.favorite_btn);
		// The short-circuit keeps id -1 away from getStatus; status 2 shows the favorited icon,
		// and any other value shows the plain one.
		favoriteButton.setImageResource(currentId >= 0 && dbHelper.getStatus(currentId) == 2
				? R.drawable.btn_favorited : R.drawable.btn_un_favorited);
		favoriteButton.setOnClickListener(new FavoriteToggleClickListener(this));
		findViewById(R.id.copy_btn).setOnClickListener(new CopyTextClickListener(this));

		InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		searchInput = (EditText) findViewById(R.id.search_input);
		searchButton = findViewById(R.id.search_text_btn);
		closeButton = findViewById(R.id.close_search_btn);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		SearchClickListener searchListener = new SearchClickListener(this, inputManager);
		searchButton.setOnClickListener(searchListener);
		// Once the bar is open the search button is hidden: the keyboard's search key searches.
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(searchListener));
		closeButton.setOnClickListener(new SearchCloseClickListener(this, inputManager));

		actionsLayout = findViewById(R.id.actions_layout);
		findViewById(R.id.actions_btn).setOnClickListener(new ShowTextActionClickListener(this));
	}

	/**
	 * Hands the text to Android's share sheet.
	 */
	void shareText(String text) {
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, text), getString(R.string.share)));
	}

	/**
	 * Offers the lines of a four-line row: all of them, without the second, or without the third.
	 */
	static void showLinesDialog(ShowTextActivity activity, int row) {
		// Accepts both \n and \r\n line ends; the three listeners share this array and the dialog.
		String[] rowLines = activity.lines[row].split("\\r?\\n");
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.lines_dialog);
		dialog.findViewById(R.id.all_lines_btn).setOnClickListener(new AllLinesClickListener(activity, rowLines, dialog));
		dialog.findViewById(R.id.drop_second_line_btn).setOnClickListener(new DropSecondLineClickListener(activity, rowLines, dialog));
		dialog.findViewById(R.id.drop_third_line_btn).setOnClickListener(new DropThirdLineClickListener(activity, rowLines, dialog));
		dialog.show();
	}

	/**
	 * Shows or hides the page's actions: favorite, copy and search.
	 */
	void showActions() {
		// Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes GONE, so the
		// hidden bar takes up no space.
		actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/**
	 * A "(n)" link shows note n.
	 */
	@Override
	public void onLinkClick(String text) {
		if (notes != null && text.startsWith("(") && text.endsWith(")")) {
			// "(3)" gives n = 3 and shows notes[2]. A number outside 1 to notes.length is ignored,
			// and non-digits between the parentheses make parseInt throw.
			int n = Integer.parseInt(text.substring(1, text.length() - 1));
			if (n >= 1 && n <= notes.length) {
				new AlertDialog.Builder(this).setMessage(notes[n - 1].replace("*", "")).show();
			}
		}
	}
}
