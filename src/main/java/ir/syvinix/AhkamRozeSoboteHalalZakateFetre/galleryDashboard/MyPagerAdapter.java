/*
 * Supplies a ViewPager with one fragment page per dashboard section. getItem builds a PageFragment
 * whose only argument is its position. The fragment then looks up its picture and word in two
 * parallel static arrays and attaches a PageClickListener. The page-change callbacks are empty, so
 * swiping only moves between pages and a tap is what opens a section.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.galleryDashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GalleryDashboardActivity;

/**
 * A page for each section of the dashboard, with its picture and word; a tap on a page opens its
 * section.
 */
public class MyPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

	/**
	 * PICTURES and WORDS are parallel arrays, so index i in both belongs to one section, and that
	 * page opens section i + 1. For example, index 0 (content) is section 1 and index 9 (about) is
	 * section 10. A new section must be added to both arrays at the same index.
	 */
	static final int[] PICTURES = {R.drawable.btn_content, R.drawable.btn_sounds, R.drawable.btn_gallery,
			R.drawable.btn_search, R.drawable.btn_favorites, R.drawable.btn_end_page, R.drawable.btn_news,
			R.drawable.btn_store, R.drawable.btn_send_message, R.drawable.btn_about};
	static final int[] WORDS = {R.string.content, R.string.sounds, R.string.gallery, R.string.search,
			R.string.favorites, R.string.end_page, R.string.news, R.string.store, R.string.send_message,
			R.string.about};
	public MyPagerAdapter(GalleryDashboardActivity activity, FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public int getCount() {
		// The page count comes from PICTURES alone, so WORDS must be at least as long for every
		// page's lookup to succeed.
		return PICTURES.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Only the index travels in the arguments. A page the FragmentManager recreates from saved
		// state can therefore rebuild itself from that index alone.
		Bundle arguments = new Bundle();
		arguments.putInt("position", position);
		Fragment page = new PageFragment();
		page.setArguments(arguments);
		return page;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {}

	@Override
	public void onPageScrollStateChanged(int state) {}

	/**
	 * One page: the picture and word of its section.
	 */
	public static class PageFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Reads back the index that getItem stored. The arrays are static, so the fragment
			// needs no reference to the adapter.
			int position = getArguments().getInt("position");
			View page = inflater.inflate(R.layout.item_gallery_dashboard, container, false);
			((ImageView) page.findViewById(R.id.gallery_dashboard_picture)).setImageResource(PICTURES[position]);
			((TextView) page.findViewById(R.id.gallery_dashboard_word)).setText(WORDS[position]);
			// The whole inflated page is the click target, not just its picture or its word.
			page.setOnClickListener(new PageClickListener(this, position));
			return page;
		}
	}
}
