package dj;

import app.net.retrofit.ComponentProvider;

/**
 * The static providers AppComponent reads: p_2 the HTTP client factory, u the main view model.
 */
public final class l_2 {
    public static final ComponentProvider p_2 = new ComponentProvider(0);
    public static final ComponentProvider u = new ComponentProvider(5);

    private l_2() {
    }
}
