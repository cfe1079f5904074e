package picker;

/**
 * Marks the listener of the child-type picker (SelectionListener); the picked row's click
 * (app.pager.DialogClickListener, case 0) reads its index and owner.
 */
public interface OnPickedListener {
}
