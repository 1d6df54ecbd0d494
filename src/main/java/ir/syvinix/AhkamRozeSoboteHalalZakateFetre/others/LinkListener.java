/*
 * One-method callback that passes the tapped link's text rather than a position.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

/**
 * Told the text of a tapped link in a text row, such as "(2)".
 */
public interface LinkListener {

	void onLinkClick(String text);
}
