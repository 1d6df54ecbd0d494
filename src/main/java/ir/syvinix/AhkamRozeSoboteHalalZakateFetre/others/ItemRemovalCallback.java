/*
 * One-method callback that passes the position of the row to remove.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

/**
 * Told which row's remove control was tapped.
 */
public interface ItemRemovalCallback {

	void onItemRemoved(int position);
}
