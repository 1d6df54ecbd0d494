/*
 * Starts the tapped track, because list positions follow SoundActivity's items order; start() also
 * makes it the current index.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Plays the tapped sound.
 */
final class SoundItemClickListener implements AdapterView.OnItemClickListener {

    final SoundActivity activity;

    SoundItemClickListener(SoundActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.start(position);

    }

}
