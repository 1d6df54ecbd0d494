/*
 * Shows a horizontally paging gallery in a portrait, title-less activity, with MyPagerAdapter
 * acting as both the pager's adapter and its page-change listener. Sound starts when SoundManager
 * reports it available; otherwise the toggle is hidden and onResume no longer restarts sound. A
 * static callback is set in onCreate and cleared in onDestroy.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.dashboards;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.galleryDashboard.MyPagerAdapter;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

public class GalleryDashboardActivity extends FragmentActivity {

    
   public MyPagerAdapter pagerAdapter;
   public ViewPager viewPager;
  
   ImageView soundButton;	
   SoundManager soundManager;
   boolean playOnResume = true;
   boolean soundAvailable = true;
   
   /**
    * Static, so it points at the most recently created instance until onDestroy clears it.
    */
   public static ActivityCallback callback;

       
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        setContentView(R.layout.gallery_dashboard);
        
		soundButton = (ImageView)findViewById(R.id.sound_gallery_dashboard_btn);
     
	    soundManager = new SoundManager(this);
	    
		if (soundManager.isAvailable() == true) {
			soundManager.startSound(this);
		}
		else {
			soundButton.setVisibility(View.INVISIBLE);
			
			soundAvailable = false;
		}
		
		soundButton.setOnClickListener(new GallerySoundToggleListener(this));

		GalleryDashboardActivity.callback  = new GallerySoundCallback(this);

       
        viewPager=(ViewPager)findViewById(R.id.gallery_view_pager);
        pagerAdapter = new MyPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Page-change events go to the same object that supplies the pages.
        viewPager.setOnPageChangeListener(pagerAdapter);
        // Opens on index 1, the second page, rather than the first.
        viewPager.setCurrentItem(1);
        // Keeps up to ten pages on each side of the current one alive, instead of the default of
        // one.
        viewPager.setOffscreenPageLimit(10);    
        
        // The dimension is cast to whole pixels before the integer halving, so 301.5 px becomes
        // 301 and then 150.
        int item_size = (int)getResources().getDimension(R.dimen.item_size_gallery) / 2;

        // A negative page margin lets the neighbouring items show beside the current one
        Display display = getWindowManager().getDefaultDisplay();
        // Example: on a 720 px wide display with item_size 150, -(570) / 1.2 gives -475. The cast
        // truncates toward zero, so a difference of 569 gives -474.
        int margin = (int)(-(display.getWidth() - item_size) / 1.2);
        
        viewPager.setPageMargin(margin);
    }

    @Override
    public void onResume() {
    	super.onResume();    	
    	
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
