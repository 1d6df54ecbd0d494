/*
 * Shows title strings in item_favorite rows through ArrayAdapter and attaches a fresh remove
 * listener each time a row is bound. FavoritesActivity refills it through setItems on every
 * resume.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ItemRemovalCallback;

import java.util.List;

/**
 * The favorites' titles, each row with a remove control that tells the ItemRemovalCallback.
 */
public final class FavoritesAdapter extends ArrayAdapter<String> {

	final ItemRemovalCallback removalCallback;

	public FavoritesAdapter(Context context, ItemRemovalCallback removalCallback) {
		super(context, R.layout.item_favorite, R.id.item_title);
		this.removalCallback = removalCallback;
	}

	public void setItems(List<String> items) {
		// Clearing first makes each call replace the titles instead of appending to them.
		clear();
		addAll(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		// Set on every bind, replacing any listener a recycled row had, so the reported position
		// matches the row shown.
		row.findViewById(R.id.remove_btn).setOnClickListener(new FavoriteRemoveClickListener(removalCallback, position));
		return row;
	}
}
