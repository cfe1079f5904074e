package upload;

/**
 * What an upload step tells the practice row it belongs to. The picker and result dialogs call
 * perform when they close (the row's progress goes away); the "saved" button calls onUploaded (the
 * row shows the new photo). Each row callback fills in the steps it has.
 */
public interface UploadAction {
    default void perform() {
        hideUploadButton();
        hideProgress();
    }

    default void onUploaded() {
        loadImage();
    }

    default void onCancelled() {
    }

    default void hideUploadButton() {
    }

    default void hideProgress() {
    }

    default void loadImage() {
    }
}
