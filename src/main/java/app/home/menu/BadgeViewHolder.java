/*
 * Recycler row holder rooted at the binding's container view. It keeps that ImageCardBinding in
 * config and creates one GradientDrawable per holder in background.
 */
package app.home.menu;

import android.graphics.drawable.GradientDrawable;

import recycler.BaseHolder;

import app.ui.binding.ImageCardBinding;

public final class BadgeViewHolder extends BaseHolder {
    public final GradientDrawable background;

    public final ImageCardBinding config;

    public BadgeViewHolder(ImageCardBinding itemBinding) {
        super(itemBinding.container);
        this.config = itemBinding;
        this.background = new GradientDrawable();
    }
}
