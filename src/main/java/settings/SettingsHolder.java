/*
 * Row holder that passes a TextRowBinding's container view to BaseHolder and keeps the binding.
 */
package settings;

import app.ui.binding.TextRowBinding;

import recycler.BaseHolder;

public final class SettingsHolder extends BaseHolder {
    public static final int DEFAULT_VALUE;
    public final TextRowBinding params;

    static {
        // Static constant set to 0 when the class loads.
        DEFAULT_VALUE = 0;
    }

    public SettingsHolder(TextRowBinding params0) {
        super(params0.container);
        this.params = params0;
    }
}
