package com.ixlera.sdk;

import com.ixlera.sdk.error.ApiError;

/**
 * Given an api call's error before its caller's listener.
 */
public interface ApiErrorListener {
    void onError(ApiError error);
}
