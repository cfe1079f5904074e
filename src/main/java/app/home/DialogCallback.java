/*
 * Pairs a HomeFragment with an int code for the child search dialog; case 8 of
 * NavigationClickListener builds one with code 0.
 */
package app.home;

import app.ui.search.DialogListener;

public final class DialogCallback implements DialogListener {

    public final int action;
    public final HomeFragment fragment;

    public DialogCallback(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

}
