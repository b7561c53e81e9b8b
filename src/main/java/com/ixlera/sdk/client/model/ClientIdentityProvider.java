package com.ixlera.sdk.client.model;

/**
 * Who vouches for a client's identity at sign-in; its wire name is getProvider().
 */
public enum ClientIdentityProvider {
    IXLERA("IXLERA"), FACEBOOK("FACEBOOK"), OAUTH("OAUTH"), GOOGLE("GOOGLE");

    private final String provider;

    ClientIdentityProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
