/*
 * Declares a body-less Retrofit GET for the server time endpoint, emitting the parsed
 * ServerTimeResponse through an Observable.
 */
package com.ixlera.sdk.core.net.api;

import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface ServerTimeApi {

    @GET("v4/server/time")
    Observable<ServerTimeResponse> getServerTime();

}
