/*
 * Encrypts and decrypts strings with a key held in the platform key store, found by the alias from
 * CryptoConstants. encrypt and decrypt hand off to private helpers. These fetch the key through
 * getSecretKey and run the configured transformation with a 128-bit GCM tag. Ciphertext is passed
 * as text in the form Base64 IV, separator, Base64 ciphertext. Failures in the crypto calls are
 * logged and give a null result instead of being thrown. This class only reads the key and never
 * creates it, and hasKey reports whether the key exists.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.util.Base64;

import com.ixlera.sdk.core.Ixlera;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

public class KeyStoreCipher extends CryptoProvider {

    /**
     * Created on the first key lookup and reused by every later call.
     */
    private KeyStore keyStore;

    @Override
    public String encrypt(String data) {
        return encryptData(data);
    }

    @Override
    public String decrypt(String data) {
        return decryptData(data);
    }

    /**
     * The context argument is not read. The store is loaded again on each call, which the platform
     * key store requires before its entries can be read. getKey returns null when no entry has the
     * alias.
     */
    private Key getSecretKey(Context context) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, IOException {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(CryptoConstants.getKeyStoreType());
        }

        keyStore.load(null, null);
        return keyStore.getKey(CryptoConstants.getKeyAlias(), null);
    }


    /**
     * Returns false both when the alias has no entry and when the lookup throws, so a caller
     * cannot tell the two cases apart.
     */
    public boolean hasKey() {
        try {
            return getSecretKey(Ixlera.getApplicationContext()) != null ? true : false;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | CertificateException | IOException exception) {
            Logger.error("MC", exception.toString());
            return false;
        }
    }

    private String decryptData(String data) {
        if (data == null) return null;

        try {
            String[] dataArr = data.split(CryptoConstants.getIvSeparator());

            // Rejects a value that does not split into exactly two parts, such as plain text or
            // "a<sep>b<sep>c". IllegalArgumentException is not in the catch list, so it reaches
            // the caller instead of becoming null.
            if (dataArr.length != 2) {
                throw new IllegalArgumentException("Passed data is incorrect. There was no IV specified with it");
            }

            String ivString = dataArr[0];
            String dataString = dataArr[1];
            Cipher cipher = Cipher.getInstance(CryptoConstants.getTransformation());
            // Decodes the IV written at the front by encryptData and pairs it with a 128-bit tag
            // length for GCM.
            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(ivString, Base64.DEFAULT));
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(Ixlera.getApplicationContext()), spec);

            // A wrong key or altered ciphertext fails the GCM tag check here. That lands in the
            // BadPaddingException branch and returns null.
            byte[] dataBytes = cipher.doFinal(Base64.decode(dataString, Base64.DEFAULT));
            return new String(dataBytes, "UTF-8");
        } catch (NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | CertificateException | IOException | InvalidAlgorithmParameterException | InvalidKeyException exception) {
            Logger.error("MC", exception.toString());
            return null;
        }
    }

    private String encryptData(String data) {
        if (data == null) return null;

        try {
            Cipher cipher = Cipher.getInstance(CryptoConstants.getTransformation());
            // No IV is supplied, so the cipher generates one, and getIV reads it below to put at
            // the front of the output.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(Ixlera.getApplicationContext()));

            // result is the Base64 IV, the separator, then the Base64 ciphertext
            String encryptedIv = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT) + CryptoConstants.getIvSeparator();
            encryptedIv += Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.DEFAULT);

            return encryptedIv;
        } catch (UnrecoverableKeyException | CertificateException | IOException | BadPaddingException | IllegalBlockSizeException | KeyStoreException | NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException exception) {
            Logger.error("MC", exception.toString());
            return null;
        }
    }
}
