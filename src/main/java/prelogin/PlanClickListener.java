/*
 * Routes a click on one pre-login button by its action code. Codes 0 and 1 push a new fragment
 * onto MainActivity's navigation, and the others open an external page through an ACTION_VIEW
 * intent.
 */
package prelogin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import app.login.LoginFragment;
import app.ui.register.RegisterFragment;

/**
 * The pre-login screen's buttons, chosen by action: 0 opens login, 1 register, 2 the WhatsApp
 * chat, 3 the Instagram page, any other value the Telegram channel.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PreLoginFragment owner;
    public final int action;

    public PlanClickListener(PreLoginFragment fragment, int action) {
        this.owner = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        PreLoginFragment fragment = this.owner;
        // Each case returns, so one click starts exactly one navigation.
        switch (this.action) {
            // requireActivity throws if the fragment is not attached. The cast throws if the host
            // is not MainActivity.
            case 0:
                ((MainActivity) fragment.requireActivity()).pushFragment(new LoginFragment());
                return;
            case 1:
                ((MainActivity) fragment.requireActivity()).pushFragment(new RegisterFragment());
                return;
            case 2:
                // With ACTION_VIEW on an https URI, the system picks the app or browser that
                // handles it. startActivity throws ActivityNotFoundException if nothing can.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=15555550100")));
                return;
            case 3:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.profile")));
                return;
            // Every code other than 0 to 3, negative codes included, ends up here.
            default:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")));
        }
    }
}
