/*
 * Carries only a ChildPlansFragment reference, set once at construction.
 */
package app.ui.plan;

public final class UrlIdSelectListener {
    public final ChildPlansFragment fragment;

    public UrlIdSelectListener(ChildPlansFragment fragment) {
        this.fragment = fragment;
    }
}
