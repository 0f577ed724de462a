/*
 * Turns one or more certificate streams into an in-memory trust store. From that store it builds a
 * TLS socket factory and the matching X509 trust manager, the pair OkHttp takes for custom trust.
 * Any failure along the way, from parsing to context setup, surfaces as a single
 * IllegalStateException.
 */
package lighthouse.nz.com.lighthouseeducator.rest.service;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the TLS settings for OkHttp: trust exactly the given certificates. No client key is
 * presented, so the key store arguments must be null.
 */
public class SslUtils {

    public static class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig buildSslConfig(InputStream[] certificates, InputStream keyStoreStream, String keyStorePassword) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initialises an empty store; setCertificateEntry would throw on a
            // store that was never loaded.
            trustStore.load(null, null);
            int index = 0;
            for (InputStream certificate : certificates) {
                for (Certificate c : certificateFactory.generateCertificates(certificate)) {
                    // The running counter gives every certificate a unique alias across all
                    // streams. For example, two streams holding two certificates and one
                    // certificate yield aliases 0, 1 and 2.
                    trustStore.setCertificateEntry(Integer.toString(index++), c);
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

            SslConfig config = new SslConfig();
            config.sslSocketFactory = sslContext.getSocketFactory();
            config.trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot set up TLS", e);
        }
    }
}
