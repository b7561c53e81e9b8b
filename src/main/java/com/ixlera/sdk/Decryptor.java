/*
 * Keeps an RSA key pair in the Android key store for decrypting push content. The pair is loaded
 * or, when absent, generated on first need and cached in the shared instance; getPublicKey exports
 * the public half as Base64 and decrypt uses the private half with PKCS#1 padding. The transformer
 * lets a call make sure the pair exists before it runs. Failures in getPublicKey and decrypt are
 * logged and become null results, while the transformer passes them to its subscriber.
 */
package com.ixlera.sdk;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

import javax.crypto.Cipher;

import io.reactivex.rxjava3.core.Observable;

/**
 * Decrypts push content encrypted for this device: an RSA key pair whose public key is sent with
 * the push registration.
 */
public class Decryptor {
    private static final String KEY_ALIAS = "ixlera_push_decryption";
    private static Decryptor instance;
    /**
     * Cached after the first load or generation; guarded by the synchronized keyPair().
     */
    private KeyPair keyPair;

    public static synchronized Decryptor getInstance() {
        if (instance == null) instance = new Decryptor();
        return instance;
    }

    /**
     * Synchronized so two threads cannot both find no key and generate two pairs.
     */
    private synchronized KeyPair keyPair() throws GeneralSecurityException {
        if (keyPair == null) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            try {
                // Loading with null parameters opens the Android key store; its IOException is
                // rewrapped so callers handle one exception type.
                keyStore.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);
            Certificate certificate = keyStore.getCertificate(KEY_ALIAS);
            // Needs both the private key and its certificate; if either is missing, a new pair is
            // generated under the same alias and takes the old entry's place.
            if (privateKey != null && certificate != null) {
                keyPair = new KeyPair(certificate.getPublicKey(), privateKey);
            } else {
                // A 2048-bit decrypt-only key with PKCS#1 padding, matching the
                // RSA/ECB/PKCS1Padding cipher in decrypt.
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(2048)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build());
                keyPair = generator.generateKeyPair();
            }
        }
        return keyPair;
    }

    public String getPublicKey() {
        try {
            // NO_WRAP keeps the encoded key on one line with no line breaks.
            return Base64.encodeToString(keyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Logger.error("Decryptor", e.toString());
            return null;
        }
    }

    /**
     * Null when the content was not encrypted for this device's key.
     */
    public String decrypt(String content) {
        // Null content gives null without touching the key store.
        if (content == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair().getPrivate());
            // Content is decoded as Base64 with default flags; malformed Base64 throws
            // IllegalArgumentException, caught below with the crypto failures.
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Logger.error("Decryptor", e.toString());
            return null;
        }
    }

    /**
     * Makes sure the key pair exists before the wrapped call runs.
     */
    public Transformer getTransformer() {
        return new Transformer() {
            @Override
            public <T> Observable<T> apply(Observable<T> source) {
                // defer runs keyPair() only on subscription, on the subscribing thread; if it
                // throws, the subscriber gets the error and source is never subscribed.
                return Observable.defer(() -> {
                    keyPair();
                    return source;
                });
            }
        };
    }

    /**
     * Wraps a call so that it runs with the key pair in place.
     */
    public interface Transformer {
        <T> Observable<T> apply(Observable<T> source);
    }
}
