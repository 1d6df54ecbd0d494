/*
 * List adapter that shows each string of an array as one row. A string containing ".jpg" becomes
 * an asset image sized to the screen; any other string becomes styled text. getView fills a
 * ViewHolder and puts the row's string in the shared currentText field. bindText then builds spans
 * in a fixed order: search highlights, tappable numbers in parentheses, colour-tag colouring, then
 * either a marker-driven layout or hadith or plain colouring. search, setSearchText and
 * clearSearch change the highlight and call notifyDataSetChanged so rows are rebuilt. The item
 * callback and link listener must be set before send buttons or links are tapped.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.G;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ItemClickCallback;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.LinkListener;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ShowTextAdapter extends BaseAdapter {
	Context context;
	/**
	 * Text of the row being bound. getView sets it and bindText rewrites it without colour tags,
	 * so it only holds meaning during one bind.
	 */
	String currentText;
	String [] items;
	String searchText = "";
	/**
	 * When true, colour tags are left in place, lines are coloured by line count, and the send
	 * button is shown.
	 */
	boolean hadithMode = false;
	Typeface typeface , boldTypeface;
	LinkListener linkListener;
	ItemClickCallback itemCallback;
	/**
	 * spannable and holder are scratch state shared by all rows and replaced on every bind.
	 */
	SpannableStringBuilder spannable;
	ViewHolder holder;
	int displayMode = 0;
	
	public ShowTextAdapter(Context context, String[] items, boolean hadithMode ,int displayMode) {
		this.context = context;
		this.items = items;
		this.displayMode = displayMode;
		this.hadithMode = hadithMode;
		// Default typeface. getView replaces it on every text row with the font named by the
		// FONT_STYLE setting.
		this.typeface = Typeface.createFromAsset(this.context.getAssets(),
				"font/" + "BNazanin1.ttf");
		this.boldTypeface = Typeface.createFromAsset(this.context.getAssets(),
				"font/BZarBd1_0.ttf");
	}
	
	/**
	 * Colours characters from..to, end exclusive, of the current spannable with colour resource
	 * res. bindText must have built spannable first.
	 */
	private void setColorSpan(int res,int from,int to){
		spannable.setSpan(new ForegroundColorSpan(context.getResources
				().getColor(res)), from,to,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	/**
	 * Styles currentText into holder.text. Colour tags are stripped before spannable is built, so
	 * every later span offset refers to the stripped text. Markers are checked last because they
	 * decide which slice of spannable is shown.
	 */
	@SuppressWarnings("deprecation")
	private void bindText(final ViewHolder holder){
		String taggedText = currentText;
		String colorTag = "<color>";
		// Example: for <color="#ff0000">ab</color>, colorStart is 8 (the '#') and colorEnd is 15
		// (the next quote). A missing character gives 0, which the check below treats as no
		// colour.
		int colorStart = (currentText.indexOf("#") >= 0) ? currentText.indexOf("#") : 0;
		int colorEnd = (currentText.indexOf("\"",colorStart) >= 0) ? currentText.indexOf("\"",colorStart) : 0;
		if(!hadithMode) {
			// Only a text that opens with a coloured tag uses that tag as colorTag. The substring
			// end colorEnd + 2 takes in the closing quote and the '>', giving 17 in the example.
			if (currentText.startsWith("<color=") && colorStart > 0 && colorEnd > 0)
				colorTag = currentText.substring(0, colorEnd + 2);
			else {
				colorTag = "<color>";
				// No colour is given, so the colour range below is empty.
				colorEnd = colorStart;
			}
			// Only this opening tag and "</color>" are stripped. The offsets computed later from
			// taggedText match currentText only when the text holds no other tags.
			currentText = currentText.replace(colorTag, "").replace("</color>","");
		}
		
		spannable = new SpannableStringBuilder(currentText);
		
		/*
		 * Search text
		 */
		if (searchText.length() > 0) {
			int from = 0;
			while (true) {
				// StringUtils.find gets normalized copies of both strings and a start position.
				// Its pair is used directly as span start and end in spannable, and a pair whose
				// end is not past its start ends the loop.
				Pair<Integer, Integer> index = StringUtils.find(SoundManager
						.normalize(currentText), SoundManager
						.normalize(searchText), from);
				if (index.second > index.first) {
					spannable.setSpan(new BackgroundColorSpan(
							context.getResources().getColor(
									R.color.text_color_search_show_text)),
							index.first, index.second,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

					// Resuming at the end of each match keeps highlights from overlapping and lets
					// the loop finish.
					from = index.second;
				} else
					break;
			}
		}
		
		MovementMethod m = holder.text.getMovementMethod();
		// Checked so a reused row view keeps its movement method. Without LinkMovementMethod,
		// LinkSpan taps would not fire.
		if ((m == null) || !(m instanceof LinkMovementMethod)) {
			holder.text.setMovementMethod(LinkMovementMethod.getInstance());
		}

		/*
		 * Numbers in parentheses
		 */
		ArrayList<Integer> linkStarts = new ArrayList<Integer>();
		ArrayList<Integer> linkEnds = new ArrayList<Integer>();
		// Records each '(' … ')' pair whose inside parses as an int, with the range covering both
		// parentheses. Example: in "see (12) and (a)" only "(12)" is kept, giving start 4 and end
		// 8.
		int lastEnd = -1;
		while (lastEnd < currentText.length()) {
			int last = currentText.indexOf("(", lastEnd + 1);
			if (last == -1) {
				break;
			}
			// An unmatched '(' ends the scan. The next '(' search starts after this ')', so
			// recorded pairs never overlap.
			lastEnd = currentText.indexOf(")", last);
			if (lastEnd == -1) {
				break;
			}

			String number = currentText.substring(last + 1, lastEnd);
			if (isNumeric(number)) {
				linkStarts.add(last);
				linkEnds.add(lastEnd + 1);
			}
		}

		for (int i = 0; i < linkStarts.size(); i++) {
			if (linkStarts.get(i) >= 0) {
				// Each number is drawn 1.5 times larger, in a fixed colour, with a LinkSpan
				// holding text such as "(12)".
				LinkSpan link = new LinkSpan(ShowTextAdapter.this,currentText.substring(
						linkStarts.get(i), linkEnds.get(i)));
				spannable.setSpan(new RelativeSizeSpan(1.5f), linkStarts.get(i),
						linkEnds.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannable.setSpan(new ForegroundColorSpan(context.getResources
						().getColor(R.color.text_color_namade_pavaraghi)), linkStarts
						.get(i), linkEnds.get(i),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannable.setSpan(link, linkStarts.get(i),
						linkEnds.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		/* 
		 * Coloring the text between color tags
		 */
		if(!hadithMode){
			int offset = 0;
			// Splits the tagged text on every <...> tag; the first piece is empty when a tag opens
			// the text.
			String[] pieces = taggedText.split("<[^>]+>");
			// If the text starts with the opening tag or ends with "</color>", every piece is
			// coloured; otherwise only odd-indexed pieces, which lie between tags, are coloured.
			boolean first = taggedText.startsWith(colorTag)||taggedText.endsWith("</color>");
			String theColor = "";
			for (int i = 0; i < pieces.length; i++) {
				String s = pieces[i];
				if (i % 2 == 0 && first || i % 2 == 1) {
					// For the example above this is "#f00". Without a coloured opening tag, the
					// range is empty and the default between-text color is used.
					theColor = taggedText.substring(colorStart,colorEnd);
					spannable.setSpan(new ForegroundColorSpan(
						(theColor.indexOf("#") >= 0)?Color.parseColor(theColor):context.getResources().getColor(R.color.text_color_between_text)), offset, offset + s.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				offset += s.length();
			}
		}
		/*
		 * Checking special item in current text
		 */
		if (currentText.indexOf("#bc") >= 0 || currentText.indexOf("#cc") >= 0
				|| currentText.indexOf("#nc") >= 0
				|| currentText.indexOf("#nl") >= 0
				|| currentText.indexOf("#em") >= 0
				|| currentText.indexOf("#te") >= 0
				|| currentText.indexOf("#sa") >= 0
				|| currentText.indexOf("#pa") >= 0) {
			// Any of the eight markers centres the text. The first marker found in the order #bc,
			// #cc, #nc, #nl, #em, #te, #sa, #pa picks the colour, and only the text after its
			// three characters is shown.
			holder.text.setGravity(Gravity.CENTER);

			if (currentText.indexOf("#bc") >= 0) {
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				// The span starts at 1. When the marker opens the text, the enlarged range
				// therefore covers the whole slice shown.
				spannable.setSpan(new RelativeSizeSpan(1.5f), 1, currentText
						.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_bc_tag));
				// subSequence of a SpannableStringBuilder keeps the spans inside the slice, so
				// search highlights and number links remain.
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#bc") + 3, spannable.length()));
			} else if (currentText.indexOf("#cc") >= 0) {
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_cc_tag));
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#cc") + 3, spannable.length()));
			} else if (currentText.indexOf("#nc") >= 0) {
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_nc_tag));
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#nc") + 3, spannable.length()));
			} else if (currentText.indexOf("#nl") >= 0) {
				// #nl is the only marker that replaces centring, with left alignment.
				holder.text.setGravity(Gravity.LEFT);
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_nl_tag));
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#nl") + 3, spannable.length()));
			} else if (currentText.indexOf("#em") >= 0) {
				// The link text is everything from index 3, which is the text after the marker
				// when the marker opens the string. The span covers all shown text, so a tap
				// reaches the link listener.
				LinkSpan link = new LinkSpan(ShowTextAdapter.this,currentText.substring(3,
						currentText.length()));

				spannable.setSpan(link, currentText.indexOf("#em") + 3,
						currentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_em_tag));
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#em") + 3, spannable.length()));
			} else if (currentText.indexOf("#te") >= 0) {
				LinkSpan link = new LinkSpan(ShowTextAdapter.this,currentText.substring(3,
						currentText.length()));
				spannable.setSpan(link, currentText.indexOf("#te") + 3,
						currentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_te_tag));
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#te") + 3, spannable.length()));
			} else if (currentText.indexOf("#sa") >= 0) {
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setMovementMethod(LinkMovementMethod.getInstance());
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_sa_tag));
				// #sa re-parses the shown slice as HTML from a plain string. Earlier spans are
				// dropped, and HTML links become tappable through the movement method set just
				// above.
				holder.text.setText(Html.fromHtml(spannable.subSequence(
						currentText.indexOf("#sa") + 3, spannable.length())
						.toString()));
			} else if (currentText.indexOf("#pa") >= 0) {
				LinkSpan link = new LinkSpan(ShowTextAdapter.this,currentText.substring(3,
						currentText.length()));
				spannable.setSpan(link, currentText.indexOf("#pa") + 3,
						currentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.text_color_pa_tag));
				holder.text.setText(spannable.subSequence(currentText
						.indexOf("#pa") + 3, spannable.length()));
			}
		} else {
			// With no marker, rows holding number links are centred and other rows are
			// right-aligned.
			if (linkStarts.size() > 0) {
				holder.text.setGravity(Gravity.CENTER);
			} else {
				holder.text.setGravity(Gravity.RIGHT);
			}
			if (hadithMode) {
					// Only 4, 3 or 2 lines get a colour per line; any other count leaves the lines
					// uncoloured.
					String []lines = currentText.split("\\r?\\n");
					/*
					 * Coloring Hadith
					 */
					if (lines.length == 4) {
						setColorSpan(R.color.color_hadith_1, 0, currentText.indexOf("\n"));
						setColorSpan(R.color.color_hadith_2, currentText.indexOf("\n") + 1, currentText.indexOf("\n",currentText.indexOf("\n") + 1));	
						setColorSpan(R.color.color_hadith_3,currentText.indexOf("\n",currentText.indexOf("\n") + 1) + 1, currentText.indexOf("\n",currentText.indexOf("\n",currentText.indexOf("\n") + 1) + 1));
						setColorSpan(R.color.color_hadith_4,currentText.indexOf("\n",currentText.indexOf("\n",currentText.indexOf("\n",currentText.indexOf("\n") + 1) + 1)) + 1, currentText.length());
					} else if (lines.length == 3) {
						// Each range runs from just after one '\n' to the next, and the last line
						// runs to the end. Example: "a\nb\nc" gives 0..1, 2..3 and 4..5.
						setColorSpan(R.color.color_hadith_5, 0, currentText.indexOf("\n"));
						setColorSpan(R.color.color_hadith_6, currentText.indexOf("\n") + 1, currentText.indexOf("\n",currentText.indexOf("\n") + 1));
						setColorSpan(R.color.color_hadith_7, currentText.indexOf("\n",currentText.indexOf("\n") + 1) + 1, currentText.length());
					} else if (lines.length == 2) {
						setColorSpan(R.color.color_hadith_8, 0, currentText.indexOf("\n"));
						setColorSpan(R.color.color_hadith_9,currentText.indexOf("\n") + 1, currentText.length());
					}
			} else {
				holder.text.setTextColor(context.getResources().getColor(R.color.text_color_item_text));
			}
			// The FONT_SIZE setting must hold text that Float.parseFloat accepts, here and in
			// every marker branch.
			holder.text.setTextSize(Float.parseFloat(NotificationHelper.get(context,NotificationType.FONT_SIZE)));
			holder.text.setText(spannable);
		}
	}
	
	// Utility
	private static boolean isNumeric(String str) {
		// Accepts what Integer.parseInt accepts: an optional sign and digits within int range,
		// with no spaces. So "-3" counts, while " 3" and "99999999999" do not.
		try {
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	// methods
	public final void search(String searchText) {
		setSearchText(searchText);
	}
	public final void setSearchText(String searchText) {
		// searchText must not be null, since bindText calls length() on it.
		this.searchText = searchText;
		notifyDataSetChanged();
	}
	
	public final void clearSearch() {
		// An empty search text turns highlighting off.
		searchText = "";
		notifyDataSetChanged();
	}
	public final void setItemCallback(ItemClickCallback itemCallback) {
		this.itemCallback = itemCallback;
	}
	
	public final void setLinkListener(LinkListener linkListener) {
		this.linkListener = linkListener;
	}
	
	@Override
	public final int getCount() {
		return items.length;
	}

	@Override
	public final Object getItem(int position) {
		return items[position];
	}

	@Override
	public final long getItemId(int position) {
		// Every row has id 0, so rows cannot be told apart by id.
		return 0;
	}

	@Override
	public final View getView(final int position, View v, ViewGroup parent) {
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.item_show_text, null);
		}
		// A new ViewHolder is made on every call, even for a recycled view, so the child views are
		// looked up again.
		holder = new ViewHolder(this, v);
		// Right-to-left and left-to-right marks become spaces one for one, so the length and
		// offsets stay the same.
		currentText = ((String) getItem(position)).replace('\u200F', ' ').replace(
				'\u200E', ' ');
		// Any string containing ".jpg" is taken, after trimming, as a file name in the imagetext
		// asset folder.
		if (currentText.indexOf(".jpg") >= 0) {
			holder.image.setVisibility(View.VISIBLE);
			holder.emptyImage.setVisibility(View.VISIBLE);
			holder.text.setVisibility(View.GONE);
			try {
				AssetManager assets = context.getAssets();
				InputStream image = assets.open("imagetext/" + currentText.trim());
				Drawable drawable = Drawable.createFromStream(image, null);
				image.close();
				int height = ((BitmapDrawable) drawable).getBitmap().getHeight();
				int width = ((BitmapDrawable) drawable).getBitmap().getWidth();
				// Width is three quarters of the screen. Example: a screen 1080 wide gives 810, so
				// portrait images are 534 x 810 and others 810 x 534.
				int imageWidth = G.screenWidth - G.screenWidth / 4;
				if (height > width) {
					holder.image
							.setLayoutParams(new LinearLayout.LayoutParams(
									(int) (imageWidth * 0.66),
									imageWidth));
				} else {
					holder.image.setLayoutParams(new LinearLayout.LayoutParams(
							imageWidth,
							(int) (imageWidth * 0.66)));
				}
				holder.image.setImageDrawable(drawable);
			} catch (IOException e) {
				// If the asset cannot be opened or read, the splash drawable is shown and the
				// layout params are left unchanged.
				holder.image.setImageResource(R.drawable.splash);
			}
		} else {
			holder.text.setVisibility(View.VISIBLE);
			holder.emptyImage.setVisibility(View.GONE);
			holder.image.setVisibility(View.GONE);
			AssetManager assets = context.getAssets();
			typeface = Typeface.createFromAsset(assets, "font/"
					+ NotificationHelper.get(context,NotificationType.FONT_STYLE));
			holder.text.setTypeface(typeface);
			// Outside hadith mode the send button's visibility is left as the view already has it.
			if (hadithMode) {
				holder.sendButton.setVisibility(View.VISIBLE);
			}
			// Replaced on every bind so a recycled view reports its new position.
			holder.sendButton.setOnClickListener(new ItemClickListener(this, position));
			bindText(holder);
		}
		return v;
	}

}
