/*
 * Builds the SQLite file content.db from one JSON asset the first time it is opened, and serves it
 * mostly through static queries. Every constructor call opens the writable database and stores it
 * in the static field. That field is shared by the static and instance methods alike, so any query
 * works only after some DatabaseHelper has been constructed. Child items are the rows whose parent
 * column equals an id; queryById lists those children, and searchItems walks the whole subtree.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's content: a tree of items (column 0 the id, column 1 the title, then the text, its
 * notes, the parent, the status and whether its rows are hadith) and the news. Both are loaded
 * from assets/content.json when the database is first made. Status 2 marks a favorite, 3 an item
 * that was read, 0 neither.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

	/** The open database of the last helper, used by the static queries. */
	static SQLiteDatabase database;
	/**
	 * Kept so that onCreate can open the asset file.
	 */
	final Context context;

	public DatabaseHelper(Context context) {
		// The version is 1 and onUpgrade is empty, so the tables and data are built only when the
		// file does not exist yet.
		super(context, "content.db", null, 1);
		this.context = context;
		// On the first open, getWritableDatabase calls onCreate, so the whole JSON import runs
		// inside this constructor on the calling thread.
		database = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// status and hadith default to 0, so every imported item starts as neither favorite nor
		// read.
		db.execSQL("CREATE TABLE content (_id INTEGER PRIMARY KEY, Title TEXT, Text TEXT,"
				+ " Notes TEXT, parent INTEGER, status INTEGER DEFAULT 0, hadith INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE news (_id INTEGER PRIMARY KEY, Title TEXT, Text TEXT)");
		try {
			InputStream in = context.getAssets().open("content.json");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies the whole asset into memory in chunks of 8192 bytes, stopping when read
			// returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The buffered bytes are decoded as UTF-8 and parsed as one object that holds a
			// content array and a news array.
			JSONObject data = new JSONObject(out.toString("UTF-8"));
			JSONArray items = data.getJSONArray("content");
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				// Missing id, title or parent keys throw JSONException and end the import. Missing
				// text or notes fall back to an empty string, and a missing hadith falls back to
				// 0, through the opt methods.
				db.execSQL("INSERT INTO content (_id, Title, Text, Notes, parent, hadith) VALUES (?, ?, ?, ?, ?, ?)",
						new Object[] {item.getInt("id"), item.getString("title"), item.optString("text"),
								item.optString("notes"), item.getInt("parent"), item.optInt("hadith")});
			}
			JSONArray news = data.getJSONArray("news");
			for (int i = 0; i < news.length(); i++) {
				JSONObject item = news.getJSONObject(i);
				// News rows get their _id from INTEGER PRIMARY KEY, so in a fresh table they are
				// numbered 1, 2, 3 in file order.
				db.execSQL("INSERT INTO news (Title, Text) VALUES (?, ?)",
						new Object[] {item.getString("title"), item.getString("text")});
			}
		} catch (IOException | JSONException e) {
			// Both kinds of failure become an unchecked exception that escapes onCreate.
			// SQLiteOpenHelper runs onCreate inside a transaction, so the half-filled tables are
			// rolled back and the next open starts the import again.
			throw new IllegalStateException("content.json cannot be read", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	/**
	 * The children of the item, in order; none for a leaf.
	 */
	public static Cursor queryById(int id) {
		// Returns the _id and Title of direct children only, so a leaf or an unknown id gives an
		// empty cursor.
		return database.rawQuery("SELECT _id, Title FROM content WHERE parent = ? ORDER BY _id",
				new String[] {String.valueOf(id)});
	}

	/**
	 * Whether the item has children, counted on a cursor that is closed again.
	 */
	public static boolean hasChildren(int id) {
		// The dashboard buttons use this result to choose between the list screen and the text
		// screen.
		Cursor children = queryById(id);
		boolean hasChildren = children.getCount() > 0;
		children.close();
		return hasChildren;
	}

	/**
	 * Instance wrapper over the static query; it returns the same children cursor.
	 */
	public Cursor queryItems(int parentId) {
		return queryById(parentId);
	}

	/**
	 * Another instance wrapper that returns exactly what queryItems returns.
	 */
	public Cursor getChildren(int parentId) {
		return queryById(parentId);
	}

	/**
	 * The item's id, title, text, notes and hadith flag, on its row.
	 */
	public Cursor getItem(int id) {
		// The cursor is moved to its first row before it is returned, so callers can read columns
		// straight away. For an unknown id the cursor is empty.
		Cursor cursor = database.rawQuery("SELECT _id, Title, Text, Notes, hadith FROM content WHERE _id = ?",
				new String[] {String.valueOf(id)});
		cursor.moveToFirst();
		return cursor;
	}

	public int getStatus(int id) {
		Cursor cursor = database.rawQuery("SELECT status FROM content WHERE _id = ?",
				new String[] {String.valueOf(id)});
		// An unknown id reads as status 0, the same value as an item that is neither favorite nor
		// read.
		int status = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return status;
	}

	public void setStatus(int id, int status) {
		// Updating an unknown id changes no row.
		database.execSQL("UPDATE content SET status = ? WHERE _id = ?", new Object[] {status, id});
	}

	public Cursor getFavorites() {
		// Favorites are the rows with status 2. One column holds both marks, so setting an item to
		// read (3) also removes its favorite mark.
		return database.rawQuery("SELECT _id, Title FROM content WHERE status = 2 ORDER BY _id", null);
	}

	/**
	 * The items anywhere under the parent whose column holds the query.
	 */
	public Cursor searchItems(String query, String column, int parentId) {
		// The recursive query starts from the direct children of parentId and keeps adding rows
		// whose parent is already in the set, so a match can sit at any depth. For example, parent
		// 1 with child 5, whose own child is 9, gives under = {5, 9}; the parent itself is never
		// included. The query text is wrapped in % on both sides, so it matches anywhere inside
		// the field.
		return database.rawQuery("WITH RECURSIVE under(id) AS (SELECT _id FROM content WHERE parent = ?"
				+ " UNION ALL SELECT content._id FROM content JOIN under ON content.parent = under.id)"
				+ " SELECT _id, Title FROM content WHERE _id IN under AND \"" + column + "\" LIKE ? ORDER BY _id",
				new String[] {String.valueOf(parentId), "%" + query + "%"});
	}

	/**
	 * The items whose title or text holds the query.
	 */
	public Cursor search(String query) {
		// The same wrapped pattern is bound twice, so a match in either the title or the text is
		// enough. SQLite's LIKE ignores case only for ASCII letters.
		return database.rawQuery("SELECT _id, Title FROM content WHERE Title LIKE ? OR Text LIKE ? ORDER BY _id",
				new String[] {"%" + query + "%", "%" + query + "%"});
	}

	public Cursor getNews() {
		// NewsItemClickListener reads columns 1 and 2 by position, so this column order has to
		// stay Title then Text.
		return database.rawQuery("SELECT _id, Title, Text FROM news ORDER BY _id", null);
	}
}
