/*
 * Routes clicks from one listener class to fragment pushes, drawer changes, a search dialog, a
 * children reload, a camera launch or a system settings screen. Each instance holds a HomeFragment
 * and an action code, both fixed at construction. onClick switches on the code, reads the
 * fragment's view binding or navigation host, and stops with an exception when the binding is
 * still null. Pushes cast the fragment's ActivityHost to MainActivity, so the host must be that
 * activity. Case 12 builds a second listener as its snackbar action, which reuses the default
 * branch.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;

import app.base.ActivityHost;
import app.base.BaseFragment;
import app.cart2.CartFragment;
import app.cart3.PackageViewModel;
import app.child.edit.KidsProfileFragment;
import app.contactus.ContactUsFragment;
import app.faq.FaqFragment;
import app.graphics.ServiceHub;
import app.logout.LogoutFragment;
import app.parent.profile.ParentsProfileFragment;
import app.prefs.PreferencesStore;
import app.ui.about.AboutUsFragment;
import app.ui.binding.ChildBinding;
import app.ui.search.ChildSearchDialog;
import app.viewmodel.ChildProfileViewModel;
import app.viewmodel.LoadChildesViewModel;
import app.text.matches.StringUtils;
import latestversion.LatestVersionFragment;
import brarorel.BraroRelFragment;
import addchild2.AddKidFragment;

import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;


import runtime.RuntimeChecks;

/**
 * One listener class for many home-screen clicks, chosen by the action code. 1, 4, 5, 6, 7, 13 and
 * 16 push BraroRel, LatestVersion, ContactUs, AboutUs, Logout, ParentsProfile and Faq. 8 opens the
 * child search and 9 reloads children. 10 opens a kid profile, 11 adds a kid and 12 opens the
 * camera. 14 works the drawer and 15 opens the cart. Every other code opens this app's details
 * screen in system settings. Each pushed fragment gets a bundle with "instance" set to 1.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. A code with no case of its own reaches the default branch.
     */
    public final int action;
    /**
     * Fragment that each branch works on through its binding, navigation host or context;
     * checkParameter rejects it as null under the name this$0.
     */
    public final HomeFragment fragment;

    /**
     * Each branch returns when its work is done. Branches that touch the binding require it to be
     * set, so clicks must arrive only while the fragment holds its view binding.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            // Cases 0, 2 and 3 share this body. Their only effect is closing the drawer when it is
            // open.
            case 0:
                String str = HomeFragment.searchText;
                HomeFragment home = this.fragment;
                RuntimeChecks.checkParameter(home, "this$0");
                ChildBinding binding = home.binding;
                // If throwUninitialized returns, throw null still raises a NullPointerException,
                // so a null binding never gets past this check.
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                // isDrawerOpen gets the same gravity value that case 14 passes to openDrawer, so
                // this tests the drawer the menu button opens; closeDrawers then closes every
                // drawer.
                if (binding.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding2 = home.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.menuDrawer.closeDrawers();
                    return;
                }
                return;
            // Closes the drawer if it is open, then pushes BraroRelFragment; the push happens
            // whether or not the drawer was open.
            case 1:
                String str2 = HomeFragment.searchText;
                HomeFragment home2 = this.fragment;
                RuntimeChecks.checkParameter(home2, "this$0");
                ChildBinding binding3 = home2.binding;
                if (binding3 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding3.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding4 = home2.binding;
                    if (binding4 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding4.menuDrawer.closeDrawers();
                }
                Fragment braroRelFragment = new BraroRelFragment();
                // getNavigation gives the fragment's ActivityHost; the cast below needs it to be
                // MainActivity, or a ClassCastException follows.
                ActivityHost host2 = home2.getNavigation();
                Bundle bundle = new Bundle();
                // Arguments are set while the new fragment is still unattached, before it is
                // handed to pushFragment, which is when Fragment accepts them.
                bundle.putInt("instance", 1);
                braroRelFragment.setArguments(bundle);
                ((MainActivity) host2).pushFragment(braroRelFragment);
                return;
            case 2:
                String str3 = HomeFragment.searchText;
                HomeFragment home3 = this.fragment;
                RuntimeChecks.checkParameter(home3, "this$0");
                ChildBinding binding5 = home3.binding;
                if (binding5 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding5.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding6 = home3.binding;
                    if (binding6 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding6.menuDrawer.closeDrawers();
                    return;
                }
                return;
            case 3:
                String str4 = HomeFragment.searchText;
                HomeFragment home4 = this.fragment;
                RuntimeChecks.checkParameter(home4, "this$0");
                ChildBinding binding7 = home4.binding;
                if (binding7 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding7.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding8 = home4.binding;
                    if (binding8 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding8.menuDrawer.closeDrawers();
                    return;
                }
                return;
            // Same close-then-push sequence as case 1, with LatestVersionFragment.
            case 4:
                String str5 = HomeFragment.searchText;
                HomeFragment home5 = this.fragment;
                RuntimeChecks.checkParameter(home5, "this$0");
                ChildBinding binding9 = home5.binding;
                if (binding9 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding9.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding10 = home5.binding;
                    if (binding10 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding10.menuDrawer.closeDrawers();
                }
                Fragment latestVersionFragment = new LatestVersionFragment();
                ActivityHost host3 = home5.getNavigation();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("instance", 1);
                latestVersionFragment.setArguments(bundle2);
                ((MainActivity) host3).pushFragment(latestVersionFragment);
                return;
            // Same close-then-push sequence as case 1, with ContactUsFragment.
            case 5:
                String str6 = HomeFragment.searchText;
                HomeFragment home6 = this.fragment;
                RuntimeChecks.checkParameter(home6, "this$0");
                ChildBinding binding11 = home6.binding;
                if (binding11 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding11.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding12 = home6.binding;
                    if (binding12 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding12.menuDrawer.closeDrawers();
                }
                Fragment contactUsFragment = new ContactUsFragment();
                ActivityHost host4 = home6.getNavigation();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("instance", 1);
                contactUsFragment.setArguments(bundle3);
                ((MainActivity) host4).pushFragment(contactUsFragment);
                return;
            // Same close-then-push sequence as case 1, with AboutUsFragment.
            case 6:
                String str7 = HomeFragment.searchText;
                HomeFragment home7 = this.fragment;
                RuntimeChecks.checkParameter(home7, "this$0");
                ChildBinding binding13 = home7.binding;
                if (binding13 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding13.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding14 = home7.binding;
                    if (binding14 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding14.menuDrawer.closeDrawers();
                }
                Fragment aboutUsFragment = new AboutUsFragment();
                ActivityHost host5 = home7.getNavigation();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("instance", 1);
                aboutUsFragment.setArguments(bundle4);
                ((MainActivity) host5).pushFragment(aboutUsFragment);
                return;
            // Same close-then-push sequence as case 1; only LogoutFragment is pushed, and this
            // branch itself changes no session state.
            case 7:
                String str8 = HomeFragment.searchText;
                HomeFragment home8 = this.fragment;
                RuntimeChecks.checkParameter(home8, "this$0");
                ChildBinding binding15 = home8.binding;
                if (binding15 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding15.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding16 = home8.binding;
                    if (binding16 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding16.menuDrawer.closeDrawers();
                }
                Fragment logoutFragment = new LogoutFragment();
                ActivityHost host6 = home8.getNavigation();
                Bundle bundle5 = new Bundle();
                bundle5.putInt("instance", 1);
                logoutFragment.setArguments(bundle5);
                ((MainActivity) host6).pushFragment(logoutFragment);
                return;
            case 8:
                String str9 = HomeFragment.searchText;
                HomeFragment home9 = this.fragment;
                RuntimeChecks.checkParameter(home9, "this$0");
                ChildBinding binding17 = home9.binding;
                if (binding17 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                // Captures the typed text through StringUtils.trim before the field is cleared; an
                // empty field yields an empty query, which is still passed to the dialog.
                String query = StringUtils.trim(binding17.searchEditTxt.getText().toString()).toString();
                ChildBinding binding18 = home9.binding;
                if (binding18 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                // Clearing must come after the capture above; in the other order the dialog would
                // always receive an empty query.
                binding18.searchEditTxt.setText("");
                Dialog dialog = ChildSearchDialog.dialog;
                // Passes the captured query, the shared ChildProfileViewModel.pendingItems and a
                // DialogCallback with code 0 for this fragment, so the dialog's listener is tied
                // to the same HomeFragment.
                ChildSearchDialog.show(home9.X(), query, ChildProfileViewModel.pendingItems, new DialogCallback(home9, 0));
                return;
            case 9:
                String str10 = HomeFragment.searchText;
                HomeFragment owner = this.fragment;
                RuntimeChecks.checkParameter(owner, "this$0");
                LoadChildesViewModel childViewModel = owner.getLoadChildesViewModel();
                PreferencesStore preferences = PreferencesStore.instance;
                // Reloads the children through the fragment's LoadChildesViewModel, passing the
                // token from the ServiceHub singleton. The drawer is left as it is.
                childViewModel.loadChildes(ServiceHub.getInstance().getToken());
                return;
            case 10:
                String str11 = HomeFragment.searchText;
                // Only BaseFragment members are needed here: the navigation host used for the
                // push.
                BaseFragment base10 = this.fragment;
                RuntimeChecks.checkParameter(base10, "this$0");
                Fragment kidsProfileFragment = new KidsProfileFragment();
                Bundle bundle6 = new Bundle();
                // encChildId comes from the static HomeFragment.searchText, so it carries whatever
                // that field holds at click time, null included.
                bundle6.putString("encChildId", HomeFragment.searchText);
                ActivityHost host7 = base10.getNavigation();
                bundle6.putInt("instance", 1);
                kidsProfileFragment.setArguments(bundle6);
                ((MainActivity) host7).pushFragment(kidsProfileFragment);
                return;
            case 11:
                String str12 = HomeFragment.searchText;
                BaseFragment base11 = this.fragment;
                RuntimeChecks.checkParameter(base11, "this$0");
                // Pushed without touching the drawer and with no argument besides instance.
                Fragment addKidFragment = new AddKidFragment();
                ActivityHost host8 = base11.getNavigation();
                Bundle bundle7 = new Bundle();
                bundle7.putInt("instance", 1);
                addKidFragment.setArguments(bundle7);
                ((MainActivity) host8).pushFragment(addKidFragment);
                return;
            case 12:
                // Opens the camera when permitted, otherwise shows a prompt with a settings action
                HomeFragment home12 = this.fragment;
                String str13 = HomeFragment.searchText;
                RuntimeChecks.checkParameter(home12, "this$0");
                ChildBinding binding19 = home12.binding;
                if (binding19 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                // "Please grant the camera permission to the app first", with a settings action;
                // action 17 falls to the default case, which opens this app's details screen.
                Snackbar bar = Snackbar.make(binding19.root,
                        "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0645\u062c\u0648\u0632 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0631\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u062f\u0647\u06cc\u062f.",
                        Snackbar.LENGTH_INDEFINITE);
                // The action button runs onClick on a fresh listener bound to the same fragment,
                // so pressing it leaves the home screen for the settings target.
                bar.setAction("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", new NavigationClickListener(home12, 17));
                Context permissionContext = home12.Q();
                // The list holds one permission, so the loop checks only CAMERA; any entry added
                // later would also be required before the capture starts.
                ArrayList permissions = RuntimeChecks.arrayListOf(new String[]{"android.permission.CAMERA"});
                boolean allGranted = true;
                Iterator iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    // A nonzero check result for any permission clears allGranted and ends the
                    // loop early, so remaining permissions are not checked.
                    if (com.bumptech.glide.e_2.h(permissionContext, (String) iterator.next()) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                // With every permission granted, the capture intent starts with request code 1000,
                // which identifies its result when it comes back. Without them, no capture is
                // attempted.
                if (allGranted) {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    home12.X().startActivityForResult(captureIntent, 1000);
                } else {
                    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its
                    // action is pressed.
                    bar.show();
                }
                return;
            case 13:
                String str14 = HomeFragment.searchText;
                BaseFragment base13 = this.fragment;
                RuntimeChecks.checkParameter(base13, "this$0");
                // Pushed without touching the drawer, like cases 10, 11 and 15.
                Fragment parentsProfileFragment = new ParentsProfileFragment();
                ActivityHost host9 = base13.getNavigation();
                Bundle bundle8 = new Bundle();
                bundle8.putInt("instance", 1);
                parentsProfileFragment.setArguments(bundle8);
                ((MainActivity) host9).pushFragment(parentsProfileFragment);
                return;
            case 14:
                String str15 = HomeFragment.searchText;
                HomeFragment home14 = this.fragment;
                RuntimeChecks.checkParameter(home14, "this$0");
                ChildBinding binding20 = home14.binding;
                if (binding20 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = binding20.menuDrawer;
                // Opens the same drawer that the other branches test with isDrawerOpen; this is
                // the only branch that opens it.
                drawerLayout.openDrawer(8388611);
                return;
            case 15:
                String str16 = HomeFragment.searchText;
                BaseFragment base15 = this.fragment;
                RuntimeChecks.checkParameter(base15, "this$0");
                // A null count is treated as 0, so the cart opens only for a count of 1 or more.
                // For example, null or 0 skips the push and reaches the call below; 2 pushes
                // CartFragment.
                Number count = (Integer) PackageViewModel.countLiveData.getValue();
                if ((count == null ? Integer.valueOf(0) : count).intValue() > 0) {
                    Fragment cartFragment = new CartFragment();
                    ActivityHost navigation = base15.getNavigation();
                    Bundle bundle9 = new Bundle();
                    bundle9.putInt("instance", 1);
                    cartFragment.setArguments(bundle9);
                    ((MainActivity) navigation).pushFragment(cartFragment);
                    return;
                }
                // An empty cart calls e_2.q with fixed arguments and a message string instead of
                // navigating, so no fragment is pushed.
                com.bumptech.glide.e_2.q(base15.X(), base15.Y(), 3, 1000, "سبد خرید شما خالی می باشد");
                return;
            case 16:
                String str17 = HomeFragment.searchText;
                HomeFragment home16 = this.fragment;
                RuntimeChecks.checkParameter(home16, "this$0");
                ChildBinding binding21 = home16.binding;
                if (binding21 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                if (binding21.menuDrawer.isDrawerOpen(8388611)) {
                    ChildBinding binding22 = home16.binding;
                    if (binding22 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding22.menuDrawer.closeDrawers();
                }
                // Same close-then-push sequence as case 1, with FaqFragment.
                Fragment faqFragment = new FaqFragment();
                ActivityHost navigation2 = home16.getNavigation();
                Bundle bundle10 = new Bundle();
                bundle10.putInt("instance", 1);
                faqFragment.setArguments(bundle10);
                ((MainActivity) navigation2).pushFragment(faqFragment);
                return;
            default:
                String str18 = HomeFragment.searchText;
                // Only Fragment members are needed, so this branch serves every code without its
                // own case.
                Fragment settingsOwner = this.fragment;
                RuntimeChecks.checkParameter(settingsOwner, "this$0");
                // Targets the system app-details screen; the URI built below names the package it
                // shows.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setFlags(536870912);
                Uri fromParts = Uri.fromParts("package", "com.SOLVODOR.tile", null);
                RuntimeChecks.checkExpression(fromParts, "fromParts(\"package\", \"com.SOLVODOR.tile\", null)");
                // The package URI must be set as data; the app-details screen reads the package to
                // show from it.
                intent.setData(fromParts);
                intent.setFlags(268435456);
                // Started from the fragment, which must be attached to a host at click time for
                // startActivity to succeed.
                settingsOwner.startActivity(intent);
                return;
        }
    }

    /**
     * Stores code and fragment as given without checks; a null fragment fails only later, inside
     * onClick.
     */
    public NavigationClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

}
