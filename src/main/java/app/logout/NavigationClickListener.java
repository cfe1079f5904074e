/*
 * Handles the logout screen's clicks, chosen by the mode fixed at construction. Mode 1 starts the
 * logout cleanup in a main-dispatcher scope, then clears MainActivity's navigation history and
 * replaces the current screen with PreLoginFragment. Mode 0 and every other value just send a back
 * press.
 */
package app.logout;

import android.view.View;

import app.base.BaseFragment;
import app.flows.Dispatchers;

import runtime.Intrinsics;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;
import com.google.android.gms.internal.ads.m1_2;

import app.channels.Channels2;

import prelogin.PreLoginFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final LogoutFragment host;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BaseFragment fragment = this.host;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ((MainActivity) fragment.getActivity()).onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Run the cleanup on the main thread, then return to the pre-login screen
                m1_2.p0(Channels2.scope(Dispatchers.MAIN), null, (scope, continuation) -> LogoutCleanupKt.clearLogoutState(continuation), 3);

                ((MainActivity) fragment.getActivity()).clearNavigationHistory();
                ((MainActivity) fragment.getActivity()).replaceFragment(new PreLoginFragment());

                break;
            // This branch matches mode 0, so an unexpected mode falls back to a back press rather
            // than logging out.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ((MainActivity) fragment.getActivity()).onBackPressed();
                break;
        }
    }

    public NavigationClickListener(LogoutFragment logoutFragment, int i) {
        this.mode = i;
        this.host = logoutFragment;
    }
}
