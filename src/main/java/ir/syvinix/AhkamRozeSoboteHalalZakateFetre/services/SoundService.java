/*
 * Runs sound controls as a foreground service around the shared player soundS.instance. Start,
 * play and stop intents pass from onStartCommand to handleIntent, which starts, toggles or stops
 * the player and rebuilds the ongoing notification through showNotification. Each handled intent
 * also replaces the single NotificationUpdater on handler, which keeps the icon in step each
 * second until onDestroy clears it.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationHelper;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.NotificationType;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

public class SoundService extends Service {

	/**
	 * Static so that every rebuild, the updater's included, reuses the title from the start intent
	 * across play and pause taps.
	 */
	public static String notificationTitle = "";
	public static String notificationText = "";
	Notification notification;
	/**
	 * Created on the main thread that builds the service, so updater runs never overlap
	 * handleIntent.
	 */
	final Handler handler = new Handler();

    /**
     * Pauses without stopping the service; within a second the updater switches the notification
     * to the play icon.
     */
    public static  void stopSound(){
    	if(soundS.instance != null){
    		soundS.instance.pause();
    	}

    }
    
	private void handleIntent(Intent intent) {
		// A sticky restart brings no intent, and so nothing to handle.
		if (intent == null) {
			return;
		}
        // Only the start action sets notificationTitle and notificationText, from the title and
        // dsc extras.
        if (intent.getAction().equals("com.marothiatechs.customnotification.action.startforeground")) {

        	notificationTitle = intent.getStringExtra("title");
        	notificationText = intent.getStringExtra("dsc");
        	
        	showNotification(notificationTitle, R.drawable.btn_pause_noti);
        	NotificationHelper.getInstance().showNotification(this, NotificationType.SOUND_NOTI,false);
          
        } else if (intent.getAction()
                        .equals("com.marothiatechs.customnotification.action.play")) {
  
        	if(soundS.instance != null){
        		
            	// Toggles: a playing player is paused and shown with the play icon, a paused one
            	// resumes with the pause icon; the helper gets true only after a pause.
            	if (soundS.instance.isPlaying()){
            		soundS.instance.pause();
            		
            	showNotification(notificationTitle, R.drawable.btn_play_noti);
            	NotificationHelper.getInstance().showNotification(this, NotificationType.SOUND_NOTI,true);
          
        		}else{
        			soundS.instance.play();
                	showNotification(notificationTitle, R.drawable.btn_pause_noti);
                	NotificationHelper.getInstance().showNotification(this, NotificationType.SOUND_NOTI,false);
        		}	
        	}
        
        } else if (intent.getAction()
                .equals("com.marothiatechs.customnotification.action.stopforeground")
                && soundS.instance != null) {
        	
        	// stopSelf leads to onDestroy, which clears the updater that the end of this method
        	// still posts.
        	soundS.instance.stop();
        	
        	 stopForeground(true);
             stopSelf(); 
            
        }
    	
    	// One updater at a time: the one an earlier intent posted is dropped first.
    	handler.removeCallbacksAndMessages(null);
		
		// refreshes the notification's play/pause icon every second
		handler.postDelayed(new NotificationUpdater(this,handler), 1000);	
    	
    }

	/**
	 * builds up card
	 * 
	 * @param text
	 *            is the text on the notification
	 * @param resource
	 *            image resource
	 */
	final void showNotification(String text, int resource) {

        	// The whole view, both click intents included, is rebuilt on every call, which the
        	// updater makes each second.
        	RemoteViews view = new RemoteViews(getPackageName(),R.layout.status_bar);
                   
            view.setViewVisibility(R.id.status_bar_icon, View.VISIBLE);
            view.setViewVisibility(R.id.status_bar_album_art, View.GONE);

            Intent playIntent = new Intent(this, SoundService.class);
            playIntent
                    .setAction( "com.marothiatechs.customnotification.action.play");
            // Both pending intents use request code 0 but differ in action, so they stay separate:
            // play toggles, collapse stops.
            PendingIntent playPendingIntent = PendingIntent.getService(this, 0,
                    playIntent, 0);

            Intent stopIntent = new Intent(this, SoundService.class);
            stopIntent
                    .setAction( "com.marothiatechs.customnotification.action.stopforeground");
            PendingIntent stopPendingIntent = PendingIntent.getService(this, 0,
                    stopIntent, 0);

            view.setOnClickPendingIntent(R.id.status_bar_play, playPendingIntent);
            view.setOnClickPendingIntent(R.id.status_bar_collapse, stopPendingIntent);
        	
        view.setImageViewResource(R.id.status_bar_play, resource);
        view.setTextViewText(R.id.status_bar_track_name, text);
        notification = new Notification(R.drawable.icon, text, System
                .currentTimeMillis());
        notification.contentView = view;
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.icon = R.drawable.icon;
        // Reusing id 101 replaces the shown notification instead of adding one; the first call
        // also puts the service in the foreground.
        startForeground(101, notification);
    }

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onLowMemory() {

	}

	public void onCreate() {
	
		/** Called when the service is being created. */
        super.onCreate();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
	    if( soundS.instance != null){
	    	handleIntent(intent);	
	    }else{
	    	
	    	if (   soundS.instance != null){
	        	    	 soundS.instance.stop();
	        	    }
	           soundS.instance=null;
	    	handleIntent(intent);	
	    }
	  
		return START_STICKY;
	}
	@Override
	public void onDestroy() {

		/** Called when the service dies. */
		handler.removeCallbacksAndMessages(null);
		// A service the system restarted after killing the app has no player.
		if (soundS.instance != null) {
			soundS.instance.stop();
		}
		soundS.instance=null;
		  super.onDestroy(); 
	}


}
