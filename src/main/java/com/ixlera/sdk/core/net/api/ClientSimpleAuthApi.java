/*
 * Declares a single Retrofit POST that sends ClientData as the body to the simple-auth login path
 * and emits a SignInResponse.
 */
package com.ixlera.sdk.core.net.api;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClientSimpleAuthApi {

    @POST("sauth/v3/auth/login/client/simple-auth")
    Observable<SignInResponse> signInSimpleAuth(@Body ClientData clientData);
}
