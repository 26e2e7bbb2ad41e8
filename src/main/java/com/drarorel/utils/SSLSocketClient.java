/*
 * Supplies the two pieces an HTTPS client uses to skip certificate and host name checks: a TLS
 * socket factory and a host name verifier. Each call builds a new object, and the two methods
 * share no state.
 */
package com.drarorel.utils;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts every certificate and every host name, as DownloadUtils' trustAllCerts does.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        // Both check methods return without throwing, which is how an X509TrustManager accepts a
        // chain, and the list of accepted issuers is empty.
        TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the SecureRandom seeds the
            // handshakes.
            sslContext.init(null, trustAllCerts, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Failures creating the context become unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Returning true accepts any host name for every session.
        return (hostname, session) -> true;
    }
}
