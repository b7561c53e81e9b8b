/*
 * Names the platform key store, the key alias and the AES settings of the SDK's key; each getter
 * returns a fixed value.
 */
package com.ixlera.sdk;

import android.security.keystore.KeyProperties;

/**
 * The names and algorithms of the SDK's key in the platform key store.
 */
public final class CryptoConstants {
    private CryptoConstants() {
    }

    public static String getKeyStoreType() {
        return "AndroidKeyStore";
    }

    public static String getKeyAlgorithm() {
        return KeyProperties.KEY_ALGORITHM_AES;
    }

    public static String getKeyAlias() {
        return "ixlera_sdk_key";
    }

    public static String getBlockModes() {
        return KeyProperties.BLOCK_MODE_GCM;
    }

    public static String getEncryptionPaddings() {
        return KeyProperties.ENCRYPTION_PADDING_NONE;
    }

    /**
     * Names in one string the GCM mode and no-padding settings returned above, so changing one of
     * them means changing this too.
     */
    public static String getTransformation() {
        return "AES/GCM/NoPadding";
    }

    public static String getIvSeparator() {
        return "]";
    }
}
