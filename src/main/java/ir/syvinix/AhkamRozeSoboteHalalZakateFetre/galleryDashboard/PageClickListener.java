/*
 * Forwards a tap on a gallery dashboard page to the static CircularDashboardActivity.openSection.
 * The page's zero-based position becomes a one-based section number.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.galleryDashboard;

import android.view.View;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.CircularDashboardActivity;

/**
 * Opens the section of the tapped page: page 0 is section 1.
 */
final class PageClickListener implements View.OnClickListener {

    final MyPagerAdapter.PageFragment page;
    final int position;

    PageClickListener(MyPagerAdapter.PageFragment page, int position) {

        this.page = page;
        this.position = position;

    }

    @Override
    public void onClick(View v) {

        // getActivity is called at the moment of the click, so the fragment's current host serves
        // as the context.
        CircularDashboardActivity.openSection(page.getActivity(), position + 1);

    }

}
