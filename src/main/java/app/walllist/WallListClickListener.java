/*
 * Opens BrareVanItemFragment for a wall item through fragment.navigateTo, with a Bundle holding
 * tab 0, encChildId, childName and the item as JSON. Mode 0 takes the child id and name from the
 * result itself. Any other mode takes them from HomeFragment.searchText and the current value of
 * ChildProfileViewModel.errorMessage. Both modes check result and fragment for null first, then
 * build a new Bundle and a new fragment on each click.
 */
package app.walllist;

import json.GsonHelper;

import android.os.Bundle;
import android.view.View;

import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult;

import app.home.HomeFragment;

import app.base.BaseFragment;

import brarevan.BrareVanItemFragment;


import app.viewmodel.ChildProfileViewModel;

import runtime.RuntimeHelpers;

public final class WallListClickListener implements View.OnClickListener {
    // 0 takes the child from the result itself, anything else from the current selection
    public final int mode;
    public final LoadWallListResult result;
    public final BaseFragment fragment;

    // Constructor to set dependencies
    public WallListClickListener(LoadWallListResult result, BaseFragment fragment, int mode) {
        this.mode = mode;
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                RuntimeHelpers.checkNotNullParameter(result, "$result");
                RuntimeHelpers.checkNotNullParameter(fragment, "$fragment");

                Bundle arg = new Bundle();
                arg.putInt("tab", 0);
                arg.putString("encChildId", result.getEncChildId());
                // The first and last names are joined with a single space, so "A" and "B" give "A
                // B"; a null part appears as the text "null".
                arg.putString("childName", result.getChildFirstName() + " " + result.getChildLastName());
                // The whole result goes as a JSON string, so the target fragment receives every
                // field without needing a Parcelable.
                arg.putString("itemInfo", new GsonHelper().toJson(result));
                fragment.navigateTo(new BrareVanItemFragment(), arg);
                return;
            }
            default: {
                int defaultTab = WallItemViewHolder.DEFAULT_TAB;
                RuntimeHelpers.checkNotNullParameter(result, "$result");
                RuntimeHelpers.checkNotNullParameter(fragment, "$fragment");

                Bundle arg = new Bundle();
                arg.putInt("tab", 0);
                arg.putString("encChildId", HomeFragment.searchText);
                // The LiveData value is cast to String. A null value passes through, but a value
                // of any other type throws ClassCastException.
                arg.putString("childName", (String) ChildProfileViewModel.errorMessage.getValue());
                arg.putString("itemInfo", new GsonHelper().toJson(result));
                fragment.navigateTo(new BrareVanItemFragment(), arg);
                return;
            }
        }
    }
}
