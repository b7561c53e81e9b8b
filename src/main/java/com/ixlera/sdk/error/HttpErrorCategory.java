/*
 * Maps an HTTP status code to a coarse category: six client codes by exact value, any 5xx to
 * SERVER_ERROR, and everything else, including other 4xx codes and 2xx/3xx, to UNKNOWN.
 */
package com.ixlera.sdk.error;

/**
 * The kind of an HTTP error, from its status code.
 */
public enum HttpErrorCategory {
    BAD_REQUEST, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, CONFLICT, GONE, SERVER_ERROR, UNKNOWN;

    public static HttpErrorCategory getHttpErrorCategory(int code) {
        switch (code) {
            case 400:
                return BAD_REQUEST;
            case 401:
                return UNAUTHORIZED;
            case 403:
                return FORBIDDEN;
            case 404:
                return NOT_FOUND;
            case 409:
                return CONFLICT;
            case 410:
                return GONE;
            default:
                // For example, 503 gives SERVER_ERROR, while 418 or 600 falls to UNKNOWN.
                return code >= 500 && code < 600 ? SERVER_ERROR : UNKNOWN;
        }
    }
}
