/*
 * Builds a portrait, title-less dashboard with five content buttons and a row of shortcut buttons,
 * each wired to a listener that is given this activity. onCreate starts background sound through
 * SoundManager when it reports sound available. Otherwise it hides the sound toggle and marks
 * sound unavailable, and onResume restarts the sound only while soundAvailable and playOnResume
 * are both true. A static callback and a content cursor from DatabaseHelper are created in
 * onCreate and released in onDestroy. getNetworkType and showUpdateDescription are static helpers
 * that use no instance state.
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
import android.widget.ImageButton;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.DatabaseHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

public class FiveOneTwoTwoDashboardActivity extends Activity {

	/**
	 * Set only in onCreate by findViewById, so they are null before it runs; each one gets a
	 * listener built with this activity.
	 */
	ImageButton button1;
	ImageButton button2;
	ImageButton button3;
	ImageButton button4;
	ImageButton button5;
	ImageButton searchButton;
	ImageButton soundsButton;
	ImageButton galleryButton;
	ImageButton favoritesButton;
	ImageButton endPageButton;
	ImageButton newsButton;
	ImageButton storeButton;
	ImageButton sendMessageButton;
	ImageButton aboutButton;
	SoundManager soundManager;
	ImageButton soundButton;
	/**
	 * Whether the sound is on: flipped by the sound toggle and the callback, and cleared when
	 * startSound throws IllegalStateException in onResume.
	 */
	boolean playOnResume = true;
	/**
	 * Cleared in onCreate when SoundManager reports no sound; once false, onResume never calls
	 * startSound for this instance.
	 */
	boolean soundAvailable = true;
	Cursor cursor;
	DatabaseHelper dbHelper;
	
	/**
	 * Static, so it outlives any one instance: each onCreate points it at a listener holding that
	 * instance, and onDestroy sets it back to null.
	 */
	public static ActivityCallback callback;
	
	/**
	 * Result codes of getNetworkType; they differ from the ConnectivityManager constants, which it
	 * only compares against.
	 */
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 2;
	public static int TYPE_NONE = 0;

	/**
	 * Maps the active network to a code: Wi-Fi gives 1, mobile gives 2, and no active network or
	 * any other type, such as Ethernet, leaves 0.
	 */
	public static int getNetworkType(Context context) {
		int connectionStatus = TYPE_NONE;
		
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
		 
		 // getActiveNetworkInfo returns null when no network is active, which keeps the result at
		 // TYPE_NONE.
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
	 * Shows description in a title-less dialog built from the update_description layout, with the
	 * bold font read from the app's assets on each call; a touch outside the dialog cancels it.
	 */
	static void showUpdateDescription(FiveOneTwoTwoDashboardActivity activity, String description) {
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
      
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must come after requestWindowFeature, because Android throws if a window feature is
        // requested once content has been set.
        setContentView(R.layout.five_one_two_two_dashboard);
        
        soundButton = (ImageButton)findViewById(R.id.sound_dashboard_btn_five_one_two_two_dashboard);
     
		soundManager = new SoundManager(this);
		
		// When sound is available it starts at once. Otherwise the toggle becomes INVISIBLE, which
		// keeps its space in the layout, and soundAvailable is cleared so onResume never retries.
		if (soundManager.isAvailable() == true) {
			soundManager.startSound(this);
		}
		else {
			soundButton.setVisibility(View.INVISIBLE);
			
			soundAvailable = false;
		}
			
		// Attached whether or not the button is visible.
		soundButton.setOnClickListener(new FiveSoundClickListener(this));
		
		// Overwrites any callback still held from an earlier instance.
		FiveOneTwoTwoDashboardActivity.callback = new FiveCallbackListener(this);
        
    	button1 = (ImageButton)findViewById(R.id.button_1_btn_five_one_two_two_dashboard);
    	button2 = (ImageButton)findViewById(R.id.button_2_btn_five_one_two_two_dashboard);
    	button3 = (ImageButton)findViewById(R.id.button_3_btn_five_one_two_two_dashboard);
    	button4 = (ImageButton)findViewById(R.id.button_4_btn_five_one_two_two_dashboard);
    	button5 = (ImageButton)findViewById(R.id.button_5_btn_five_one_two_two_dashboard);
    	searchButton = (ImageButton)findViewById(R.id.search_btn_five_one_two_two_dashboard);
    	soundsButton = (ImageButton)findViewById(R.id.sounds_btn_five_one_two_two_dashboard);
    	galleryButton = (ImageButton)findViewById(R.id.gallery_btn_five_one_two_two_dashboard);
    	favoritesButton = (ImageButton)findViewById(R.id.favorites_btn_five_one_two_two_dashboard);
    	endPageButton = (ImageButton)findViewById(R.id.end_page_btn_five_one_two_two_dashboard);
    	newsButton = (ImageButton)findViewById(R.id.news_btn_five_one_two_two_dashboard);
    	storeButton = (ImageButton)findViewById(R.id.store_btn_five_one_two_two_dashboard);
    	sendMessageButton = (ImageButton)findViewById(R.id.send_message_btn_five_one_two_two_dashboard);
    	aboutButton = (ImageButton)findViewById(R.id.about_btn_five_one_two_two_dashboard);
    	
    	dbHelper = new DatabaseHelper(getApplicationContext());
    	// Queries items with 1; the cursor stays open for the activity's life and is closed in
    	// onDestroy.
    	cursor = dbHelper.queryItems(1);

    	button1.setOnClickListener(new Five1ClickListener(this));
    	button2.setOnClickListener(new Five2ClickListener(this));
    	button3.setOnClickListener(new FiveOneTwoTwoRow2Listener(this));
    	button4.setOnClickListener(new FiveOneTwoTwoRow3Listener(this));
    	button5.setOnClickListener(new FiveOneTwoTwoRow4Listener(this));
    	
    	searchButton.setOnClickListener(new FiveOneTwoTwoSearchListener(this));
    	soundsButton.setOnClickListener(new FiveOneTwoTwoSoundScreenListener(this));
    	galleryButton.setOnClickListener(new FiveGalleryClickListener(this));
    	favoritesButton.setOnClickListener(new FiveFavoritesClickListener(this));
    	newsButton.setOnClickListener(new FiveNewsClickListener(this));
    	endPageButton.setOnClickListener(new FiveEndPageClickListener(this));
    	storeButton.setOnClickListener(new FiveStoreClickListener(this));
    	sendMessageButton.setOnClickListener(new FiveSendMessageClickListener(this));
    	aboutButton.setOnClickListener(new FiveAboutClickListener(this));
    }
    
    @Override
    public void onResume() {
    	super.onResume();    	
    	
		// Android calls onResume right after onCreate, so on first launch startSound is reached
		// here as well as in onCreate. An IllegalStateException clears playOnResume, and later
		// resumes then skip the call instead of failing again.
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
