/*
 * Polls the shared soundS player through a Handler. If the player exists and is not playing, it
 * plays once ready, or the runnable posts itself again after 500 ms.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.os.Handler;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.G;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

/**
 * Starts the current sound item once the player is ready, retrying every 500 ms up to four times.
 */
final class SoundProgressRunnable implements Runnable {

    final SoundActivity activity;
    final Handler handler;

    SoundProgressRunnable(SoundActivity activity, Handler handler) {

        this.activity = activity;
        this.handler = handler;

    }

    @Override
    public void run() {

        // retryCount lives on the activity and is reset only after a successful start. Once it
        // reaches 4, further runs do nothing while it stays there.
        if (activity.retryCount < 4) {

            if (soundS.instance != null && !soundS.instance.isPlaying()) {

                if (soundS.instance.ready) {

                    activity.retryCount = 0;
                    soundS.instance.play();
                    // The notification uses the path of the item at currentIndex, so currentIndex
                    // must be a valid index into items.
                    G.showSoundNotification(activity, "", activity.items.get(activity.currentIndex).path);

                } else {

                    activity.retryCount++;
                    handler.postDelayed(this, 500);

                }

            }

        }

    }

}
