package app.ui.register;

import app.auth.LoginStep;

/** Maps each LoginStep ordinal to the branch number used by RegisterClickListener. */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any ordinal past the third stays 0, and RegisterClickListener does nothing for 0.
        int[] mapping = new int[LoginStep.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[2] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
