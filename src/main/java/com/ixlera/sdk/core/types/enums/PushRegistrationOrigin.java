package com.ixlera.sdk.core.types.enums;

/**
 * Why a push registration was asked for.
 */
public enum PushRegistrationOrigin {
    APP_STARTED, CLIENT_CONTEXT_CHANGE, SECURITY_REASON, PERIODIC_JOB
}
