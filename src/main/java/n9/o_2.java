package n9;

import app.net.retrofit.ComponentProvider;

/**
 * The static provider AppComponent registers for the cart view model.
 */
public final class o_2 {
    public static final ComponentProvider h = new ComponentProvider(4);

    private o_2() {
    }
}
