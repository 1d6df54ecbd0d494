/*
 * Shows the splash layout, records the display width, and posts the dashboard launch 1500 ms later
 * through a Handler made on the main thread.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.G;

/**
 * The launcher: shows the splash, then DashboardLauncherThread opens the configured dashboard on
 * the main thread.
 */
public class SplashScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		// The width is stored in G.screenWidth before the launch is posted.
		G.screenWidth = getResources().getDisplayMetrics().widthPixels;
		new Handler().postDelayed(new DashboardLauncherThread(this), 1500);
	}
}
