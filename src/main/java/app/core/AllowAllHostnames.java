/*
 * Host name check that rejects null arguments and otherwise defers to the platform's default HTTPS
 * verifier.
 */
package app.core;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Verifies host names with the platform's default verifier.
 */
@SuppressWarnings ("CustomHostnameVerifier")
public final class AllowAllHostnames implements HostnameVerifier {
    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        // Short-circuits, so the default verifier is never called with a null host or session.
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
