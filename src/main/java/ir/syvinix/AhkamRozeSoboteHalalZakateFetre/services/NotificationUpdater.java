/*
 * Keeps the service's notification icon in step with the shared player: each run shows the pause
 * icon while soundS.instance is playing and the play icon otherwise, reusing the service's title.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services;

import android.os.Handler;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

 final class NotificationUpdater implements Runnable{
		final SoundService service;
		final Handler handler;
		NotificationUpdater(SoundService service,Handler handler){
			this.service=service;
			this.handler=handler;
		}
		@Override
		public final void run() {
			// A null player counts as not playing.
			if (soundS.instance!=null&&soundS.instance.isPlaying()) {
			 service	.showNotification(service.notificationTitle, R.drawable.btn_pause_noti);
			} else {
			 service	.showNotification(service.notificationTitle, R.drawable.btn_play_noti);
			}
			// Reposts itself every 1000 ms, until SoundService removes it.
			handler.postDelayed(this, 1000);
		}
	}
