/*
 * Lists the files under the bundled tracks folder and plays them through the one shared
 * soundS.instance, which is replaced for every new track. items holds the asset paths in the same
 * order as the names shown, so a list position or currentIndex indexes both. The static callback
 * is created in onCreate, given the current playing state at once, and cleared in onDestroy.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.ActivityCallback;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.services.SoundService;
import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds.soundS;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The bundled sounds under assets/sounds/tracks, played through the shared soundS.instance.
 */
public class SoundActivity extends Activity {

	static final String TRACKS = "sounds/tracks";
	/** Keeps the play button in step when the sound changes elsewhere. */
	public static ActivityCallback callback;

	/**
	 * Holds one track's asset path, relative to the assets root.
	 */
	static final class Item {
		final String path;

		Item(String path) {
			this.path = path;
		}
	}

	List<Item> items = new ArrayList<Item>();
	int currentIndex = 0;
	int retryCount = 0;
	ImageView playButton;
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sound);
		String[] names;
		try {
			names = getAssets().list(TRACKS);
		} catch (IOException e) {
			// A listing failure ends onCreate with an exception rather than showing an empty list.
			throw new IllegalStateException(e);
		}
		for (String name : names) {
			items.add(new Item(TRACKS + "/" + name));
		}
		ListView listView = (ListView) findViewById(R.id.sound_list);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_fehrest, R.id.item_title, names));
		listView.setOnItemClickListener(new SoundItemClickListener(this));

		playButton = (ImageView) findViewById(R.id.sound_play_btn);
		playButton.setOnClickListener(new SoundPlayClickListener(this));
		findViewById(R.id.sound_next_btn).setOnClickListener(new SoundNextClickListener(this));
		findViewById(R.id.sound_prev_btn).setOnClickListener(new SoundPrevClickListener(this));
		findViewById(R.id.sound_stop_btn).setOnClickListener(new SoundStopClickListener(this));
		callback = new PlaybackStateListener(this);
		// Puts the button in step with any sound already playing when the screen opens.
		callback.onPlayStateChanged(soundS.instance != null && soundS.instance.isPlaying());
	}

	/**
	 * Plays the item in a new player once it is ready.
	 */
	void start(int index) {
		currentIndex = index;
		if (soundS.instance != null) {
			// The old player is stopped before the shared reference moves to the new one.
			soundS.instance.stop();
		}
		soundS.instance = new soundS(this, items.get(index).path);
		retryCount = 0;
		handler.post(new SoundProgressRunnable(this, handler));
	}

	/**
	 * Pauses or plays the current item, starting it when another sound is loaded.
	 */
	void play(View view) {
		// Comparing paths tells whether the loaded sound is this screen's current item; if another
		// file is loaded, play starts currentIndex afresh.
		if (soundS.instance == null || !soundS.instance.path.equals(items.get(currentIndex).path)) {
			start(currentIndex);
		} else if (soundS.instance.isPlaying()) {
			soundS.instance.pause();
		} else {
			soundS.instance.play();
		}
	}

	void next(View view) {
		// Wraps around: with 5 tracks, next from 4 gives 0, and prev from 0 gives (0 + 5 - 1) % 5
		// = 4. With no tracks, the modulo by zero throws.
		start((currentIndex + 1) % items.size());
	}

	void prev(View view) {
		start((currentIndex + items.size() - 1) % items.size());
	}

	/**
	 * Hands the stop to SoundService, as the notification's close button does, so the
	 * notification ends with the sound.
	 */
	void stopSound() {
		// With nothing loaded there is nothing to stop, so no service start is sent.
		if (soundS.instance != null) {
			startService(new Intent(this, SoundService.class)
					.setAction("com.marothiatechs.customnotification.action.stopforeground"));
		}
	}

	@Override
	protected void onDestroy() {
		// Lets the static callback go, so it keeps this screen no longer.
		callback = null;
		super.onDestroy();
	}
}
