package com.ixlera.sdk.injector;

/**
 * The keys of an Ixlera push payload and the values the SDK compares them with.
 */
public enum IxleraPushKeys {
    ISSUER("issuer"),
    IXLERA_ISSUER("Ixlera"),
    CONTENT_TYPE("content-type"),
    MESSAGE_TYPE("message-type"),
    CONTENT("content"),
    CONTENT_ENCRYPTION("content-encryption"),
    CONTENT_ENCRYPTION_ENCRYPTED("encrypted"),
    CONTENT_ENCRYPTION_DECRYPTED("decrypted");

    private final String key;

    IxleraPushKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * True for the payload keys the SDK itself reads; other keys are the app's own data.
     */
    public static boolean isIxleraKey(String key) {
        return ISSUER.key.equals(key) || CONTENT_TYPE.key.equals(key) || MESSAGE_TYPE.key.equals(key)
                || CONTENT.key.equals(key) || CONTENT_ENCRYPTION.key.equals(key);
    }
}
