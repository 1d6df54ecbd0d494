/*
 * Adapts an int array of drawable resources to image views, as the gallery strip uses it.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One image row per drawable, in the array's order.
 */
public final class IconListAdapter extends BaseAdapter {

	final Context context;
	final int[] icons;

	public IconListAdapter(Context context, int[] icons) {
		this.context = context;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id boxed as an Integer.
		return icons[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled ImageView is reused; any other view is replaced by a new ImageView.
		ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		view.setImageResource(icons[position]);
		return view;
	}
}
