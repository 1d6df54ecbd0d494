/*
 * Shows the news rows in a window without a title bar. Constructing DatabaseHelper also sets its
 * static database handle, and getNews then returns a cursor over the news table. The adapter and
 * NewsItemClickListener both read that same cursor.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.news;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters.FehrestAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;

/**
 * The news bundled with the app; a tap shows one.
 */
public class FehrestActivity extends Activity {

	/**
	 * This cursor is shared with NewsItemClickListener, which moves it to the tapped row before
	 * reading.
	 */
	Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because the platform rejects it
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news);
		cursor = new DatabaseHelper(this).getNews();
		ListView listView = (ListView) findViewById(R.id.news_list);
		listView.setAdapter(new FehrestAdapter(this, cursor));
		listView.setOnItemClickListener(new NewsItemClickListener(this));
	}
}
