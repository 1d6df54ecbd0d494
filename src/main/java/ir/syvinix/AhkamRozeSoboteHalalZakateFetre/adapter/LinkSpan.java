/*
 * Clickable span over part of a shown row. If its text contains the fixed number in the code, the
 * span opens the phone dialer on that number; otherwise it hands its text to the adapter's link
 * listener.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
	final ShowTextAdapter owner;
	public String text;

	public LinkSpan(ShowTextAdapter owner ,String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public final void onClick(View widget) {
		if (text.indexOf("02155500100") >= 0) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri
					.parse("tel:02155500100"));
			// The adapter's context need not be an activity, and starting an activity from such a
			// context needs the new-task flag.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.context.startActivity(intent);
		} else {
			owner.linkListener.onLinkClick(text);
		}
	}
}
