/*
 * X509 trust manager that runs its own checks on a server chain and then defers to the platform's
 * default trust manager. Client chains are accepted with no checks, and no accepted issuers are
 * reported.
 */
package app.net3;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificateValidator implements X509TrustManager {
    public static TrustManager[] trustManagers;
    public static final X509Certificate[] EMPTY_CERTIFICATES = new X509Certificate[0];

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain, or a null or empty auth type, throws IllegalArgumentException
        // rather than CertificateException.
        if (chain == null || chain.length == 0) {
            throw new IllegalArgumentException();
        }

        if (authType == null || authType.length() == 0) {
            throw new IllegalArgumentException();
        }

        if (authType.length() == 0) {
            throw new java.security.cert.CertificateException();
        }
        // Only these four names pass, compared without regard to case; for example "ecdhe_rsa"
        // passes, while "DHE_RSA" throws.
        if (!(authType.equalsIgnoreCase("ECDHE_RSA") ||
                authType.equalsIgnoreCase("ECDHE_ECDSA") ||
                authType.equalsIgnoreCase("RSA") ||
                authType.equalsIgnoreCase("ECDSA"))) {
            throw new java.security.cert.CertificateException();
        }
        try {
            // Only the first certificate's validity dates are checked here; an expired or
            // not-yet-valid certificate becomes a plain CertificateException.
            chain[0].checkValidity();
        } catch (Exception e) {
            throw new java.security.cert.CertificateException();
        }
        // The chain must also lead to an authority the platform trusts
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    /**
     * Builds a factory over the platform default keystore (init with null) and returns its first
     * X509TrustManager; a new factory is built on every call. Setup errors are wrapped in a
     * CertificateException, and a factory with no X509 manager throws an empty one.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException();
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return EMPTY_CERTIFICATES;
    }

}
