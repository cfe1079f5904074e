package app.dialog.city;

/**
 * Marks a listener handed to the pickers of app.dialog.PickerDialogs (SelectionListener).
 */
public interface DialogListener {
}
