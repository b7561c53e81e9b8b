package com.ixlera.sdk;

/**
 * Encrypts and decrypts the SDK's stored strings.
 */
public abstract class CryptoProvider {
    public abstract String encrypt(String data);

    public abstract String decrypt(String data);
}
