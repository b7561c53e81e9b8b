package com.ixlera.sdk.client.model;

/**
 * The outcome of a conditional sign-in: done, or what the client still has to do.
 */
public enum ConditionalAuthenticationStatus {
    SUCCESS, REGISTRATION_REQUIRED, ACTIVATION_REQUIRED, AGREEMENTS_REQUIRED, UNKNOWN
}
