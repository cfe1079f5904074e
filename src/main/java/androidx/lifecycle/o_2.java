package androidx.lifecycle;

/**
 * The type the app's static dialog helpers (PickerDialogs, ChildSearchDialog) declare; nothing
 * calls a member of it.
 */
public interface o_2 {
}
