package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

/**
 * The tazhib dashboard: the list dashboard's rows, sound and buttons.
 */
public class TazhibDashboardActivity extends ListDashboardActivity {
}
