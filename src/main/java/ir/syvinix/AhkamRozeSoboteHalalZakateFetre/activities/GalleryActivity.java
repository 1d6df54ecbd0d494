/*
 * Shows one of four bundled drawables large, above a strip of all four, and keeps the current
 * index in position. The buttons change position through showPrevious and showNext, which then
 * call showPage. The strip's selection listener also reaches the page, so showPage keeps the large
 * picture and the strip's selection on the same index.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters.IconListAdapter;

/**
 * The bundled pictures in a strip, the selected one large; the two buttons step to the previous
 * and the next picture and stay put at either end.
 */
public class GalleryActivity extends Activity {

	static final int[] PICTURES = {R.drawable.gallery_1, R.drawable.gallery_2, R.drawable.gallery_3,
			R.drawable.gallery_4};
	int position = 0;
	Gallery gallery;
	ImageView picture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery);
		gallery = (Gallery) findViewById(R.id.gallery);
		picture = (ImageView) findViewById(R.id.gallery_picture);
		gallery.setAdapter(new IconListAdapter(this, PICTURES));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		findViewById(R.id.gallery_previous_btn).setOnClickListener(new GalleryPreviousClickListener(this));
		findViewById(R.id.gallery_next_btn).setOnClickListener(new GalleryNextClickListener(this));
		showPage(this, position);
	}

	/**
	 * Takes the index as a parameter and never writes the position field, so callers keep that
	 * field in step themselves.
	 */
	static void showPage(GalleryActivity activity, int position) {
		activity.picture.setImageResource(PICTURES[position]);
		// The strip tells its listener of a selection, which shows the page again.
		if (activity.gallery.getSelectedItemPosition() != position) {
			activity.gallery.setSelection(position);
		}
	}

	void showPrevious() {
		if (position > 0) {
			position--;
			showPage(this, position);
		}
	}

	void showNext() {
		// With four pictures the index stops at 3: from 2 a press moves to 3, and at 3 it does
		// nothing.
		if (position < PICTURES.length - 1) {
			position++;
			showPage(this, position);
		}
	}
}
