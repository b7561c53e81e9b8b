/*
 * Declares the sign-in calls as Retrofit POSTs, each returning an RxJava Observable of the parsed
 * response. The paths carry no leading slash, so they resolve under the base URL's own path.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.core.net.api.model.payload.AuthenticatePayload;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's sign-in endpoints.
 */
public interface AuthApi {
    @POST("sauth/v3/auth/login/client/anonymous")
    Observable<SignInResponse> signInWithCredentials(@Body DeviceInfoPayload payload);

    @POST("sauth/v3/auth/login/client/incognito")
    Observable<SignInResponse> signInWithToken(@Body DeviceInfoPayload payload);

    /**
     * Unlike the two device-info calls above, this call sends a TokenRequest body, and it goes to
     * the refresh path.
     */
    @POST("sauth/v3/auth/refresh/client")
    Observable<SignInResponse> signInWithCode(@Body TokenRequest tokenRequest);

    @POST("sauth/v3/auth/login/client")
    Observable<SignInResponse> signUpWithProvider(@Body AuthenticatePayload payload);

    @POST("sauth/v3/auth/login/client/conditional")
    Observable<ConditionalAuthResponse> conditionalSignIn(@Body AuthenticatePayload payload);
}
