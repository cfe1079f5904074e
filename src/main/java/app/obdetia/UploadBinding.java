/*
 * Holds a LoadingCardBinding and passes its container view to BaseHolder;
 * UploadButtonClickListener and UploadDialogCallback toggle its progressBar.
 */
package app.obdetia;

import app.ui.binding.LoadingCardBinding;

import recycler.BaseHolder;

public final class UploadBinding extends BaseHolder {
    public final LoadingCardBinding binding;

    public UploadBinding(LoadingCardBinding loadingCardBinding) {
        super(loadingCardBinding.container);
        this.binding = loadingCardBinding;
    }
}
