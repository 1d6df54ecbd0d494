/*
 * One-method callback that passes the tapped row's position to its implementer.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

/**
 * Told which row of a text page was tapped.
 */
public interface ItemClickCallback {

	void onItemClick(int position);
}
