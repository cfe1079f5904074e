package app.ref;

import app.pager.MultiTypeAdapter;

/**
 * The child search list's current adapter, shared by ChildSearchDialog and the ChildSearchWatcher
 * that replaces it on each keystroke.
 */
public final class ChildSearchAdapterHolder {
    public MultiTypeAdapter listAdapter;
}
