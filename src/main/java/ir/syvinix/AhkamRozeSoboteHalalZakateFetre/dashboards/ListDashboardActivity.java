/*
 * Shows the dashboard as a portrait, title-less list whose ten rows come from an icon array passed
 * to IconListAdapter, and sends row clicks to a single ListItemClickListener. Sound availability
 * is checked on a temporary SoundManager; when sound is unavailable, the toggle is hidden and
 * soundAvailable is cleared so onResume never restarts it. A content cursor and a static callback
 * are set up in onCreate and released in onDestroy.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.adapters.IconListAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

public class ListDashboardActivity extends Activity {

	ImageView soundButton;	
	ListView listView;
    SoundManager soundManager;
	boolean playOnResume = true;
	boolean soundAvailable = true;
	Cursor cursor;
	DatabaseHelper dbHelper;
	/**
	 * Static, replaced by each onCreate and set to null in onDestroy.
	 */
	public static ActivityCallback callback;
	
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 2;
	public static int TYPE_NONE = 0;

	/**
	 * Returns 1 for an active Wi-Fi network, 2 for mobile, and 0 when none is active or the type
	 * is anything else.
	 */
	public static int getNetworkType(Context context) {
		int connectionStatus = TYPE_NONE;
		
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
		 
		 if (activeNetwork != null) {
			 if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				 connectionStatus = TYPE_WIFI;
			 }
			 else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				 connectionStatus = TYPE_MOBILE;
			 }
		 }
		 
		 return connectionStatus;
	}

	/**
	 * Accepts any Activity as the dialog's context and asset source; the font loads on every call,
	 * and a touch outside cancels the dialog.
	 */
	static void showUpdateDescription(Activity activity, String description) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.update_description);
		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/" + "BZarBd1_0.ttf");
		TextView descriptionText = (TextView)dialog.findViewById(R.id.update_description);
		descriptionText.setTypeface(typeface);
		descriptionText.setText(description);
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Content is set after the feature request, which Android requires or it throws.
		setContentView(R.layout.list_dashboard);
		
		soundButton = (ImageView)findViewById(R.id.sound_list_dashboard_btn);

		// A fresh SoundManager is used only to answer isAvailable; the field is assigned further
		// down.
		if (new SoundManager(this).isAvailable() == true) {
			// startSound is static, so the field need not be set yet
			soundManager.startSound(this);
		}
		else {
			soundButton.setVisibility(View.INVISIBLE);
			
			soundAvailable = false;
		}
		
		soundButton.setOnClickListener(new ListSoundClickListener(this));
		
		ListDashboardActivity.callback = new ListCallbackListener(this);

		// Cursor over the items queried with 1, held open until onDestroy closes it.
		dbHelper = new DatabaseHelper(getBaseContext());
		cursor = dbHelper.queryItems(1);
		
		// Assigned before onCreate returns, so onResume, which Android calls afterwards, finds it
		// set.
		soundManager = new SoundManager(this);
		
		// Row order follows this array, with index 0 as the top row. Clicks reach
		// ListItemClickListener by row position, so reordering the array changes which icon sits
		// at each position.
		int[] icons = {
				R.drawable.btn_content,
				R.drawable.btn_sounds,
				R.drawable.btn_gallery,
				R.drawable.btn_search,
				R.drawable.btn_favorites,
				R.drawable.btn_end_page,
				R.drawable.btn_news,
				R.drawable.btn_store,
				R.drawable.btn_send_message,
				R.drawable.btn_about};
		
		listView = (ListView)findViewById(R.id.list_dashboard);
		listView.setAdapter(new IconListAdapter(this, icons));
		// A single listener handles every row, distinguished by the clicked position.
		listView.setOnItemClickListener(new ListItemClickListener(this));
	}

    @Override
    public void onResume() {
    	super.onResume();    	
    	
		// Also runs right after onCreate, so on first launch startSound is reached here too. An
		// IllegalStateException turns playOnResume off so later resumes skip the call.
		if (soundAvailable == true && playOnResume == true) {
			try {
				soundManager.startSound(this);
			}
			catch (IllegalStateException ex) {
				playOnResume = false;
			}		
		}    	
    }
     
    @Override
    protected void onDestroy() {
    	// Closes the content cursor and lets the static callback go, so nothing keeps this instance.
    	cursor.close();
    	callback = null;
    	super.onDestroy();
    }
}
