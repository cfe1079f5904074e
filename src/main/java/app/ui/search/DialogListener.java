package app.ui.search;

/**
 * Marks the listener of the child search list (DialogCallback); a picked child's click
 * (app.pager.DialogClickListener, case 1) reads its action code and home fragment.
 */
public interface DialogListener {
}
