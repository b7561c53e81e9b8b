/*
 * Generates the symmetric key that KeyStoreCipher later reads, and hands out that cipher.
 * initialize creates a 256-bit encrypt/decrypt key under the shared alias in the platform key
 * store. It takes the algorithm, block modes and paddings from CryptoConstants. isAvailable
 * becomes true only once a key can be found under that alias.
 */
package com.ixlera.sdk;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

public class KeyStoreCipherProvider extends CryptoSetup {

    private KeyStoreCipher cipher;
    private KeyStore keyStore;

    public KeyStoreCipherProvider(){
        cipher = new KeyStoreCipher();
    }

    @Override
    public CryptoProvider getCipher() {
        return cipher;
    }

    @Override
    public void initialize(CryptoCallback callback) {
        createKey(callback);
    }

    /**
     * KeyGenParameterSpec needs API level 23, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void createKey(CryptoCallback callback) {
        try {
            keyStore = KeyStore.getInstance(CryptoConstants.getKeyStoreType());
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(CryptoConstants.getKeyAlgorithm(), CryptoConstants.getKeyStoreType());
            // setRandomizedEncryptionRequired(false) lets the key accept caller-supplied IVs. The
            // shown encrypt path still lets the cipher pick its own IV.
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(CryptoConstants.getKeyAlias(),
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(CryptoConstants.getBlockModes())
                            .setEncryptionPaddings(CryptoConstants.getEncryptionPaddings())
                            .setKeySize(256)
                            .setRandomizedEncryptionRequired(false)
                            .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | KeyStoreException | IOException | CertificateException | NoSuchProviderException | InvalidAlgorithmParameterException exception) {
            // Checked failures are only logged. The callback runs only for runtime exceptions, and
            // nothing signals success.
            Logger.error("MC", exception.toString());
        } catch (RuntimeException e) {
            callback.onFailure();
        }
    }

    @Override
    public boolean isAvailable() {
        // Delegates to hasKey, so an initialize that failed or was never called shows up here as
        // false.
        return cipher.hasKey();
    }
}
