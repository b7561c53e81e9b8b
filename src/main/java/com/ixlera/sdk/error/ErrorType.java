package com.ixlera.sdk.error;

/**
 * What kind of failure an ApiError stands for.
 */
public enum ErrorType {
    HTTP_ERROR, NETWORK_ERROR, NO_TOKEN, UNKNOWN
}
