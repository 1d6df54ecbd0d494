/*
 * Reads the dashboard type number from SoundManager and starts the matching dashboard activity,
 * then closes the splash activity. Types 1 to 7 each map to one dashboard class. Any other value
 * shows a long toast and leaves the splash screen open. All of the work is in run(), so it
 * executes on whatever thread runs this object.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.content.Intent;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.CircularDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FiveOneTwoTwoDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.FourShabakeeiTopBottomDarDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GalleryDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.GridDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.ListDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards.TazhibDashboardActivity;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

/**
 * Launches the dashboard activity that matches the configured dashboard type and closes the splash screen.
 */
final class DashboardLauncherThread extends Thread {

    final SplashScreenActivity activity;

    DashboardLauncherThread(SplashScreenActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        // The intent stays null only on the default path, and that path returns before the intent
        // is used.
        Intent intent = null;
        // A new SoundManager is built on each run only to read this setting.
        int type = new SoundManager(activity).getDashboardType();

        switch (type) {

            case 1:
                intent = new Intent(activity, ListDashboardActivity.class);
                break;
            case 2:
                intent = new Intent(activity, GridDashboardActivity.class);
                break;
            case 3:
                intent = new Intent(activity, CircularDashboardActivity.class);
                break;
            case 4:
                intent = new Intent(activity, TazhibDashboardActivity.class);
                break;
            case 5:
                intent = new Intent(activity, GalleryDashboardActivity.class);
                break;
            case 6:
                intent = new Intent(activity, FourShabakeeiTopBottomDarDashboardActivity.class);
                break;
            case 7:
                intent = new Intent(activity, FiveOneTwoTwoDashboardActivity.class);
                break;
            // An unknown type, such as 0 or 8, returns here without calling finish(), so the user
            // stays on the splash screen.
            default:
                Toast.makeText(activity,
                        activity.getString(R.string.not_exit_dashboard),
                        Toast.LENGTH_LONG).show();
                return;

        }

        activity.startActivity(intent);
        // Calling finish() after startActivity removes the splash screen from the back stack, so
        // Back from the dashboard does not return to it.
        activity.finish();

    }

}
