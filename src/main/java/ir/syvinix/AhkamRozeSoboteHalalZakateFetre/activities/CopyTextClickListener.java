/*
 * Builds a plain-text copy of the page that ShowTextActivity is showing and puts it on the
 * clipboard. It reads the activity's cursor, lines and notes fields directly, so the activity must
 * fill them before a click arrives. Column 1 of the current cursor row comes first, then the rows
 * with their markup removed, then the notes after a separator line.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

/**
 * Copies the full text of the current page to the clipboard.
 */
final class CopyTextClickListener implements View.OnClickListener {

    final ShowTextActivity activity;

    CopyTextClickListener(ShowTextActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        String copied = "";

        // Column 1 is prepended only when currentId is not negative, and its U+200F and U+200E
        // direction marks become spaces.
        if (activity.currentId >= 0) {

            copied = activity.cursor.getString(1)
                    .replace('\u200f', ' ')
                    .replace('\u200e', ' ') + "\n";

        }

        for (int i = 0; i < activity.lines.length; i++) {

            // Rows that contain ".jpg" are skipped, so image rows add nothing to the copy.
            if (activity.lines[i].indexOf(".jpg") < 0) {

                // Each kept row loses its color tags and two-letter # markers and ends with a
                // newline; for example "<color>#bcWord</color>" becomes "Word\n".
                copied += activity.lines[i]
                        .replace("<color>", "")
                        .replace("</color>", "")
                        .replace("#bc", "").replace("#cc", "")
                        .replace("#te", "").replace("#em", "")
                        .replace("#sa", "") + "\n";

            }

        }

        if (activity.notes != null) {

            // The separator has no newline after it, so the first note continues on the same line
            // as the underscores.
            copied += "__________________";

            for (int i = 0; i < activity.notes.length; i++) {

                // Asterisks are removed from each note.
                copied += activity.notes[i].replace("*", "") + "\n";

            }

        }

        ((ClipboardManager) activity.getSystemService(
                Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText(
                        activity.cursor.getString(1)
                                .replace('\u200f', ' ')
                                .replace('\u200e', ' '),
                        copied));
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.copied),
                Toast.LENGTH_SHORT).show();

    }

}
