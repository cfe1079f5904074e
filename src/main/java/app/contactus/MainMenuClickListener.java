/*
 * Handles clicks on the contact screen, with one listener class serving several buttons. The
 * action code given at construction chooses what happens. Code 0 goes back through the host
 * activity. Codes 1 and 2, and any other value, each open a fixed web address with a VIEW intent.
 */
package app.contactus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUsFragment owner;
    public MainMenuClickListener(ContactUsFragment contactUsFragment, int action) {
        this.action = action;
        this.owner = contactUsFragment;
    }
    @Override
    public final void onClick(View view) {
        ContactUsFragment fragment = this.owner;
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException unless the fragment is hosted by
                // MainActivity.
                MainActivity activity = (MainActivity) fragment.requireActivity();
                activity.onBackPressed();
                return;
            case 1:
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=15555550100")));
                return;
            case 2:
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example.profile")));
                return;
            default:
                // Every code other than 0, 1 or 2 lands here, so a bad code still opens this
                // address.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
        }
    }
}
