package com.ixlera.sdk;

/**
 * Sets up the SDK's key and gives the cipher that uses it.
 */
public abstract class CryptoSetup {
    private static CryptoSetup instance;

    public static synchronized CryptoSetup getInstance() {
        if (instance == null) instance = new KeyStoreCipherProvider();
        return instance;
    }

    public void setup(CryptoCallback callback) {
        initialize(callback);
    }

    public boolean isReady() {
        return isAvailable();
    }

    public abstract CryptoProvider getCipher();

    public abstract void initialize(CryptoCallback callback);

    public abstract boolean isAvailable();
}
