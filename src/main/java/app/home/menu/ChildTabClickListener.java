/*
 * Click handler for a home menu entry that opens homeMenu's fragment through the captured fragment
 * only when HomeFragment.savedItems holds entries. Otherwise it calls e_2.q with the captured
 * activity and context and a fixed message.
 */
package app.home.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.home.HomeFragment;
import app.util.NullChecks;
import app.viewmodel.ChildProfileViewModel;

import com.SOLVODOR.tile.domain.entity.home.HomeMenu;
import com.bumptech.glide.e_2;

public final class ChildTabClickListener implements View.OnClickListener {
    public final Context context;

    public final Activity activity;

    public final HomeMenu homeMenu;

    public final BaseFragment fragment;

    public ChildTabClickListener(HomeFragment homeFragment, HomeMenu homeMenu, Activity activity, Context context) {
        this.fragment = homeFragment;
        this.homeMenu = homeMenu;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Each captured field goes through NullChecks.checkNotNull on every click, before any
        // branch is taken.
        NullChecks.checkNotNull(this.fragment, "$fragment");
        NullChecks.checkNotNull(this.homeMenu, "$homeMenu");
        NullChecks.checkNotNull(this.activity, "$activity");
        NullChecks.checkNotNull(this.context, "$context");
        // An empty savedItems list skips navigation entirely.
        if (HomeFragment.savedItems.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 0);
            // Both values are static state read when the click happens, not when the listener is
            // built. childName is the cast result of ChildProfileViewModel.errorMessage.d().
            bundle.putString("encChildId", HomeFragment.searchText);
            bundle.putString("childName", (String) ChildProfileViewModel.errorMessage.d());
            this.fragment.navigateTo(this.homeMenu.getFragment(), bundle);
            // Returning here stops the fallback call below from also running after navigation.
            return;
        }
        // No child has been added yet
        e_2.q(this.activity, this.context, 3, 1000,
                "\u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u06a9\u0648\u062f\u06a9 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f.");
    }
}
