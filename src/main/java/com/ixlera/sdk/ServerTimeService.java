package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * Asks the backend for its current time.
 */
public interface ServerTimeService {
    Observable<ServerTimeResponse> fetchServerTime();
}
