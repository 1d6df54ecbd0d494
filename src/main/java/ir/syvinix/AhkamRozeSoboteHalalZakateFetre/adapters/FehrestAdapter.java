/*
 * Binds the Title column to item_fehrest rows through SimpleCursorAdapter and restyles each title
 * in setViewText. The match is searched with both strings passed through SoundManager.normalize,
 * using StringUtils.find from index 0. A negative start means no match; otherwise the span runs
 * from the pair's first to its second index.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Pair;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.StringUtils;

/**
 * The titles of a cursor's rows; with a query, its first match in each title is marked.
 */
public final class FehrestAdapter extends SimpleCursorAdapter {

	String query = "";

	public FehrestAdapter(Context context, Cursor cursor) {
		// Flags 0 turns off automatic requery; cursors are swapped through update.
		super(context, R.layout.item_fehrest, cursor, new String[] {"Title"}, new int[] {R.id.item_title}, 0);
	}

	/**
	 * Clears the query, so no title is marked.
	 */
	public void update(Cursor cursor) {
		update(cursor, "");
	}

	public void update(Cursor cursor, String query) {
		// The query is set before changeCursor, so the rows rebound for the new cursor are marked
		// with it; changeCursor also closes the previous cursor.
		this.query = query;
		changeCursor(cursor);
	}

	@Override
	public void setViewText(TextView view, String text) {
		SpannableString title = new SpannableString(text);
		if (query.length() > 0) {
			Pair<Integer, Integer> match = StringUtils.find(SoundManager.normalize(text),
					SoundManager.normalize(query), 0);
			if (match.first >= 0) {
				title.setSpan(new BackgroundColorSpan(view.getResources().getColor(R.color.text_color_search_show_text)),
						match.first, match.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		view.setText(title);
	}
}
