/*
 * Turns a tap on a row of the list dashboard into a section number by adding one to the row's
 * position. Row 0 opens section 1 and row 4 opens section 5.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the section of the tapped row, in the order of the list dashboard's icons.
 */
final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListDashboardActivity activity;

    ListItemClickListener(ListDashboardActivity listDashboardActivity) {
        this.activity = listDashboardActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is used and the row id argument is ignored, so the rows have to stay
        // in section order.
        CircularDashboardActivity.openSection(this.activity, position + 1);
    }
}
