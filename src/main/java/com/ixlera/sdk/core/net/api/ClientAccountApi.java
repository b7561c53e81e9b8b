/*
 * Declares the client authentication calls as Retrofit POST endpoints, each taking one payload
 * object as the request body and returning an RxJava Observable of the parsed response. The paths
 * use either a v4 or a sauth/v3 prefix and resolve against the base URL of the Retrofit instance
 * that builds this interface. Most calls yield a SignInResponse; only the conditional login yields
 * a ConditionalAuthResponse.
 */
package com.ixlera.sdk.core.net.api;

import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.core.net.api.model.payload.AuthFacebookPayload;
import com.ixlera.sdk.core.net.api.model.payload.AuthenticatePayload;
import com.ixlera.sdk.core.net.api.model.payload.OAuthPayload;
import com.ixlera.sdk.core.net.api.model.payload.RefreshTokenWithApiKeyPayload;
import com.ixlera.sdk.core.net.api.model.payload.SignInAnonymousPayload;
import com.ixlera.sdk.core.net.api.model.payload.SignInClientPayload;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClientAccountApi {

    @POST("v4/auth/login/client")
    Observable<SignInResponse> signInClient(@Body SignInClientPayload signInPayload);

    /**
     * Sends the same AuthenticatePayload as signIn below, but to the conditional path, and is the
     * only call here parsed into ConditionalAuthResponse.
     */
    @POST("sauth/v3/auth/login/client/conditional")
    Observable<ConditionalAuthResponse> signInConditional(@Body AuthenticatePayload authenticatePayload);

    /**
     * The no-registration OAuth and Facebook calls take the same payload types as their plain
     * counterparts further down; only the path suffix differs.
     */
    @POST("v4/auth/login/client/oauth/no-registration")
    Observable<SignInResponse> signInWithOAuthNoRegistration(@Body OAuthPayload oAuthPayload);

    @POST("v4/auth/login/client/facebook/no-registration")
    Observable<SignInResponse> signInWithFacebookNoRegistration(@Body AuthFacebookPayload authFacebookPayload);

    @POST("v4/auth/login/client/oauth")
    Observable<SignInResponse> signInWithOAuth(@Body OAuthPayload oAuthPayload);

    @POST("v4/auth/login/client/facebook")
    Observable<SignInResponse> signInWithFacebook(@Body AuthFacebookPayload authFacebookPayload);

    @POST("sauth/v3/auth/login/client")
    Observable<SignInResponse> signIn(@Body AuthenticatePayload authenticatePayload);

    /**
     * The body carries only the API key, so this call sends no token data in its payload.
     */
    @POST("sauth/v3/auth/refresh/client")
    Observable<SignInResponse> refreshToken(@Body RefreshTokenWithApiKeyPayload refreshTokenPayload);

    @POST("sauth/v3/auth/login/client/anonymous")
    Observable<SignInResponse> signInAnonymous(@Body SignInAnonymousPayload signInAnonymousPayload);
}
