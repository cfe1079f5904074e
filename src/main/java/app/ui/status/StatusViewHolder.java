/*
 * Recycler row holder rooted at config.container. It keeps the same CardConfig, and getBinding
 * returns that same instance.
 */
package app.ui.status;

import recycler.BaseHolder;

import app.ui.binding.CardConfig;

public final class StatusViewHolder extends BaseHolder {
    public static final int DEFAULT_POSITION = 0;

    public final CardConfig config;

    public StatusViewHolder( CardConfig config) {
        super(config.container);
        this.config = config;
    }

    /** The row's views under the name ui.click.ClickHandler reads. */
    public CardConfig getBinding() {
        return config;
    }
}
