package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref;

/**
 * Holds a HomeFragment, a position (the push tab) and the reference that receives the fragment to
 * open; all three are fixed at construction.
 */
public final class NavigationHolder {
    public final HomeFragment homeFragment;
    public final int position;
    public final Ref.ObjectRef<Fragment> holder;

    public NavigationHolder(HomeFragment homeFragment, int i, Ref.ObjectRef<Fragment> childSearchAdapterHolder) {
        this.homeFragment = homeFragment;
        this.position = i;
        this.holder = childSearchAdapterHolder;
    }
}
