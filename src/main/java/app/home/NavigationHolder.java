package app.home;

import holder.ChildSearchAdapterHolder;

/**
 * Holds a HomeFragment, a position and a ChildSearchAdapterHolder; all three are fixed at
 * construction.
 */
public final class NavigationHolder {
    public final HomeFragment homeFragment;
    public final int position;
    public final ChildSearchAdapterHolder holder;

    public NavigationHolder(HomeFragment homeFragment, int i, ChildSearchAdapterHolder childSearchAdapterHolder) {
        this.homeFragment = homeFragment;
        this.position = i;
        this.holder = childSearchAdapterHolder;
    }
}
