/*
 * Sets up a portrait, title-less dashboard with four row buttons and a set of shortcut buttons,
 * each given a listener built with this activity. When SoundManager reports sound available,
 * onCreate starts it and posts a sound notification through NotificationHelper. Otherwise the
 * toggle is removed from the layout and soundAvailable is cleared. onResume restarts the sound
 * only while soundAvailable and playOnResume both hold, and a failed start turns playOnResume off.
 * The content cursor opened in onCreate and the static callback are both released in onDestroy.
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
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

public class FourShabakeeiTopBottomDarDashboardActivity extends Activity {

	ImageButton button1;
	ImageButton button2;
	ImageButton button3;
	ImageButton button4;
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
	 * False after onCreate finds no sound; while false, onResume skips startSound and the toggle
	 * stays out of the layout.
	 */
	boolean soundAvailable = true;
	Cursor cursor;
	DatabaseHelper dbHelper;
	/**
	 * Codes returned by getNetworkType: 0 for none, 1 for Wi-Fi, 2 for mobile. They are separate
	 * from the ConnectivityManager constants it compares against.
	 */
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 2;
	public static int TYPE_NONE = 0;
	/**
	 * Static and replaced by every onCreate, so the most recently created instance owns it until
	 * it is destroyed.
	 */
	public static ActivityCallback callback;
	
	/**
	 * Returns TYPE_WIFI or TYPE_MOBILE for those active network types. It returns TYPE_NONE when
	 * nothing is active or the type is anything else, for example Ethernet.
	 */
	public static int getNetworkType(Context context) {
		
		int connectionStatus = TYPE_NONE;
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
		 // A null from getActiveNetworkInfo means no network is active.
		 if (activeNetwork != null){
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
	 * Opens a dialog with no title bar that shows description in the update_description layout,
	 * using the BZarBd font read from assets on every call; tapping outside cancels it.
	 */
	static void showUpdateDescription(FourShabakeeiTopBottomDarDashboardActivity activity, String description) {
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
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Content is set only after the window feature request, since Android throws if a feature
        // is requested once content exists.
        setContentView(R.layout.four_shabakeei_top_bottom_dar_dashboard);
        
		soundButton = (ImageButton)findViewById(R.id.sound_dashboard_btn_four_shabakeei_top_bottom_dar_dashboard);
	     
		soundManager = new SoundManager(this);
		
		// Only when sound is available does the sound start and NotificationHelper get
		// initialised; init runs before show posts the sound notification.
		if (soundManager.isAvailable() == true) {
			soundManager.startSound(this);			
			NotificationHelper.init();
			NotificationHelper.show(this, NotificationType.SOUND_NOTI, true);			
		}
		else {
			// GONE takes the toggle out of the layout so nearby views close the gap, unlike
			// INVISIBLE, which keeps its space.
			soundButton.setVisibility(View.GONE);
			
			soundAvailable = false;
		}	
		
		// Attached even when the toggle has been set to GONE.
		soundButton.setOnClickListener(new FourShabakeeiSoundToggleListener(this));

		// Binds the static callback to this instance, replacing whatever an earlier instance left
		// there.
		callback = new FourShabakeeiSoundCallback(this);
        
		button1 = (ImageButton)findViewById(R.id.button_1_btn_four_shabakeei_top_bottom_dar_dashboard);
    	button2 = (ImageButton)findViewById(R.id.button_2_btn_four_shabakeei_top_bottom_dar_dashboard);
    	button3 = (ImageButton)findViewById(R.id.button_3_btn_four_shabakeei_top_bottom_dar_dashboard);
    	button4 = (ImageButton)findViewById(R.id.button_4_btn_four_shabakeei_top_bottom_dar_dashboard);
    	
    	searchButton = (ImageButton)findViewById(R.id.search_btn_four_shabakeei_top_bottom_dar_dashboard);
    	soundsButton = (ImageButton)findViewById(R.id.sounds_btn_four_shabakeei_top_bottom_dar_dashboard);
    	galleryButton = (ImageButton)findViewById(R.id.gallery_btn_four_shabakeei_top_bottom_dar_dashboard);
    	favoritesButton = (ImageButton)findViewById(R.id.favorites_btn_four_shabakeei_top_bottom_dar_dashboard);
    	endPageButton = (ImageButton)findViewById(R.id.end_page_btn_four_shabakeei_top_bottom_dar_dashboard);
    	newsButton = (ImageButton)findViewById(R.id.news_btn_four_shabakeei_top_bottom_dar_dashboard);
    	storeButton = (ImageButton)findViewById(R.id.store_btn_four_shabakeei_top_bottom_dar_dashboard);
    	sendMessageButton = (ImageButton)findViewById(R.id.send_message_btn_four_shabakeei_top_bottom_dar_dashboard);
    	aboutButton = (ImageButton)findViewById(R.id.about_btn_four_shabakeei_top_bottom_dar_dashboard);
    	
    	dbHelper = new DatabaseHelper(getApplicationContext());
    	// Cursor over the items queried with 1; it stays open until onDestroy closes it.
    	cursor = dbHelper.queryItems(1);

    	// Each of the four row buttons gets its own listener class, and all are constructed with
    	// this activity.
    	button1.setOnClickListener(new FourShabakeeiRow0Listener(this));
    	button2.setOnClickListener(new FourShabakeeiRow1Listener(this));
    	button3.setOnClickListener(new FourShabakeeiRow2Listener(this));
    	button4.setOnClickListener(new FourShabakeeiRow3Listener(this));
    	
    	searchButton.setOnClickListener(new FourShabakeeiSearchListener(this));
    	soundsButton.setOnClickListener(new FourShabakeeiSoundScreenListener(this));
    	galleryButton.setOnClickListener(new FourShabakeeiGalleryListener(this));
    	favoritesButton.setOnClickListener(new FourShabakeeiFavoritesListener(this));
    	endPageButton.setOnClickListener(new FourShabakeeiLastRecordListener(this));
    	newsButton.setOnClickListener(new FourShabakeeiNewsListener(this));
    	storeButton.setOnClickListener(new FourShabakeeiRateListener(this));
    	sendMessageButton.setOnClickListener(new FourShabakeeiDialogListener(this));
    	aboutButton.setOnClickListener(new FourShabakeeiAboutListener(this));

    }
	
    @Override
    public void onResume() {
    	super.onResume();
    	
		// This also runs straight after onCreate, so on first start startSound is reached twice.
		// Catching IllegalStateException turns playOnResume off, so the next resume skips the
		// call.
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
