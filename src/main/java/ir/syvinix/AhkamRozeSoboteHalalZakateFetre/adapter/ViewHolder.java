/*
 * Looks up the four child views of one inflated row by id, so the adapter's binding code can set
 * the text, image, empty-image view and send button directly.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

public final class ViewHolder {
	final ShowTextAdapter owner;
	TextView text;
	ImageView image;
	View emptyImage;
	ImageView sendButton;
	
	public ViewHolder(ShowTextAdapter owner,View base) {
		this.owner = owner;
		text = (TextView) base.findViewById(R.id.item_text);
		image = (ImageView) base.findViewById(R.id.image_text);
		emptyImage = base.findViewById(R.id.empty_image_text);
		sendButton = (ImageView) base.findViewById(R.id.send_hadith);
	}
}
