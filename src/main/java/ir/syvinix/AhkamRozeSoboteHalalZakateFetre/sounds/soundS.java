/*
 * Wraps one MediaPlayer that is fed from an asset file descriptor and prepared asynchronously. The
 * playing flag records what was requested, and ready records whether preparation has finished.
 * Playback starts in whichever of play() or onPrepared() comes second, so an early play request is
 * not lost. Every change ends in SoundManager.refresh(), which reads isPlaying() and so reports
 * the requested state rather than the MediaPlayer's own.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.sounds;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others.SoundManager;

import java.io.IOException;

/**
 * One sound from the assets over a MediaPlayer that prepares in the background. play() before
 * the player is ready starts it once it is; each change is reported through SoundManager.refresh.
 */
public class soundS implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	/** The one player the app shares. */
	public static soundS instance;
	public final String path;
	public boolean ready = false;
	boolean playing = false;
	final MediaPlayer player = new MediaPlayer();

	/**
	 * @throws IllegalStateException when the asset cannot be played
	 */
	public soundS(Context context, String path) {
		this.path = path;
		try {
			AssetFileDescriptor descriptor = context.getAssets().openFd(path);
			player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
					descriptor.getLength());
			// Closing here is fine because setDataSource has already taken the descriptor's offset
			// and length.
			descriptor.close();
		} catch (IOException e) {
			throw new IllegalStateException(path + " cannot be played", e);
		}
		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
		player.prepareAsync();
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		ready = true;
		if (playing) {
			player.start();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		// After a natural end the flag drops, so screens show the sound as stopped, and a later
		// play() starts the sound from the beginning.
		playing = false;
		SoundManager.refresh();
	}

	public void play() {
		playing = true;
		if (ready) {
			player.start();
		}
		SoundManager.refresh();
	}

	public void pause() {
		playing = false;
		// MediaPlayer.pause() may only be called after preparation, and skipping it when the sound
		// is already paused avoids an invalid-state call.
		if (ready && player.isPlaying()) {
			player.pause();
		}
		SoundManager.refresh();
	}

	/**
	 * Ends the player for good; a stopped sound is not played again.
	 */
	public void stop() {
		playing = false;
		ready = false;
		player.release();
		SoundManager.refresh();
	}

	/**
	 * Whether the sound plays, or starts as soon as it is ready.
	 */
	public boolean isPlaying() {
		return playing;
	}
}
