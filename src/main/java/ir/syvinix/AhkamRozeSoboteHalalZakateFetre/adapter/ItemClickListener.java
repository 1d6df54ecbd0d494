/*
 * Passes a click on a row's send button to the adapter's item callback, with the row position
 * captured when the row was bound.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	final ShowTextAdapter owner;
	public int position;

	public ItemClickListener(ShowTextAdapter owner,int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		owner.itemCallback.onItemClick(position);
	}
}
