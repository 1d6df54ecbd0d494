/*
 * Click handler for the send-message dialog's button. It wraps the typed text in a plain-text
 * ACTION_SEND intent, lets the user pick the receiving app from a chooser titled with
 * send_message, and then dismisses the dialog it was given.
 */
package ir.syvinix.AhkamRozeSoboteHalalZakateFetre.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import ir.syvinix.AhkamRozeSoboteHalalZakateFetre.R;

/**
 * Hands the written message to the phone's share or messaging app and closes the dialog.
 */
final class SendMessageClickListener implements View.OnClickListener {

    final Context context;
    final Dialog dialog;
    final EditText message;

    SendMessageClickListener(Context context, Dialog dialog, EditText message) {

        this.context = context;
        this.dialog = dialog;
        this.message = message;

    }

    @Override
    public void onClick(View v) {

        // The text is read at click time, not at construction, so it holds whatever was typed
        // last.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, message.getText().toString());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_message)));
        dialog.dismiss();

    }

}
