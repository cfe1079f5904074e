package kidgallerylist;

import app.ui.binding.WallItemBinding;
import recycler.BaseHolder;

/**
 * One gallery photo row (item_kid_gallery); its root view is the holder's item view.
 */
public final class KidGalleryViewHolder extends BaseHolder {
    public static final int DEFAULT_ITEM_TYPE = 0;
    public final WallItemBinding binding;

    public KidGalleryViewHolder(WallItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
