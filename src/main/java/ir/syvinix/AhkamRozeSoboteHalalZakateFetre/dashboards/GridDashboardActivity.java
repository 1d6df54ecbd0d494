/*
 * Presents a portrait, title-less dashboard of ten image buttons plus a sound toggle, and gives
 * each button a listener built around this activity. Sound starts in onCreate when SoundManager
 * reports it available. Otherwise the toggle is hidden and soundAvailable is cleared, so onResume
 * never restarts it. onResume retries startSound while sound is on and turns playOnResume off if
 * that throws IllegalStateException. A static callback bound to this instance is set in onCreate
 * and cleared in onDestroy; no database cursor is opened here.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

public class GridDashboardActivity extends Activity {

	/**
	 * The casts below must match the view classes in grid_dashboard or findViewById's result
	 * throws ClassCastException; an ImageView field also accepts an ImageButton, which is a
	 * subclass.
	 */
	ImageView soundButton;	
	ImageView libraryButton;
	ImageView searchButton;
	ImageView soundsButton;
	ImageView galleryButton;
	ImageView aboutButton;
	ImageView storeButton;
	ImageView sendMessageButton;
	ImageButton favoritesButton;
	ImageButton newsButton;
	ImageButton endPageButton;
    SoundManager soundManager;
	boolean playOnResume = true;
	/**
	 * Set false in onCreate when no sound is available, after which onResume never calls
	 * startSound.
	 */
	boolean soundAvailable = true;
	
	public static ActivityCallback callback;
	
	/**
	 * Codes returned by getNetworkType: 0 none, 1 Wi-Fi, 2 mobile.
	 */
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 2;
	public static int TYPE_NONE = 0;

	/**
	 * Only a Wi-Fi or mobile active network yields a nonzero code; a null active network or any
	 * other type returns TYPE_NONE.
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
	 * Shows description in a title-less update_description dialog with the BZarBd font loaded from
	 * assets each time; a touch outside cancels it.
	 */
	static void showUpdateDescription(GridDashboardActivity activity, String description) {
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
        
        // Follows the feature request because requesting window features after content is set
        // makes Android throw.
        setContentView(R.layout.grid_dashboard);
        
		soundButton = (ImageView)findViewById(R.id.sound_grid_dashboard_btn);
	     
		soundManager = new SoundManager(this);
		
		// Starts sound when available. Otherwise the toggle turns INVISIBLE but keeps its layout
		// space, and soundAvailable is cleared.
		if (soundManager.isAvailable() == true) {
			soundManager.startSound(this);
		}
		else {
			soundButton.setVisibility(View.INVISIBLE);
			
			soundAvailable = false;
		}
			
		soundButton.setOnClickListener(new GridSoundToggleListener(this));
		
		// Replaces the static callback left by any earlier instance.
		GridDashboardActivity.callback = new GridCallbackListener(this);
	    
		libraryButton = (ImageView)findViewById(R.id.library_btn);
        searchButton = (ImageView)findViewById(R.id.search_btn);
        soundsButton = (ImageView)findViewById(R.id.sound_btn);
        galleryButton = (ImageView)findViewById(R.id.gallery_btn);
        aboutButton = (ImageView)findViewById(R.id.about_btn);
        storeButton = (ImageView)findViewById(R.id.store_btn);
        sendMessageButton = (ImageView)findViewById(R.id.send_message_grid_dashboard_btn);
      	favoritesButton = (ImageButton)findViewById(R.id.favorites_grid_dashboard_btn);
    	newsButton = (ImageButton)findViewById(R.id.news_grid_dashboard_btn);
    	endPageButton = (ImageButton)findViewById(R.id.end_page_grid_dashboard_btn);
   	
      	// Runs on the same SoundManager after the availability check and any startSound above.
      	soundManager.refresh();
      	
    	// Sets the library button's image in code to btn_content, overriding whatever the layout
    	// gave it.
    	libraryButton.setImageResource(R.drawable.btn_content);
      	
    	libraryButton.setOnClickListener(new GridLibraryClickListener(this));
    	searchButton.setOnClickListener(new GridSearchClickListener(this));
    	soundsButton.setOnClickListener(new GridSoundsClickListener(this));
    	galleryButton.setOnClickListener(new GridGalleryClickListener(this));
    	favoritesButton.setOnClickListener(new GridFavoritesClickListener(this));
    	newsButton.setOnClickListener(new GridNewsClickListener(this));
    	endPageButton.setOnClickListener(new GridEndPageClickListener(this));
    	aboutButton.setOnClickListener(new GridAboutListener(this));
    	storeButton.setOnClickListener(new GridStoreClickListener(this));
    	sendMessageButton.setOnClickListener(new GridSendMessageClickListener(this));
    	
    }

    @Override
    public void onResume() {
    	super.onResume();    	
    	
		// Also runs just after onCreate, so startSound is reached twice on first launch. A thrown
		// IllegalStateException turns playOnResume off for later resumes.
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
    	// Lets the static callback go, so it keeps this instance no longer.
    	callback = null;
    	super.onDestroy();
    }
}
