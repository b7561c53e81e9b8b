/*
 * A singleton client for sign-in and sign-up calls over the AuthApi Retrofit proxy. The
 * credential, token and provider methods seed a stream with a new AuthSession and send one
 * request. They then copy the response's token, expiry, realm, origin, custom id and client id
 * into that session with populate. signInWithCode and conditionalSignIn return the server response
 * as it comes. No request is sent until the returned Observable is subscribed.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.core.config.IServiceConfig;
import com.ixlera.sdk.core.net.api.model.payload.AuthenticatePayload;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class SignInService extends BaseApi<AuthApi> implements ClientAuthApi {

    private static ClientAuthApi instance;

    /**
     * Created on the first call from ApiClientFactory's API client configuration and reused
     * afterwards.
     */
    public static ClientAuthApi getInstance() {
        if (instance == null) {
            IServiceConfig configuration = ApiClientFactory.getApiClient();
            instance = new SignInService(configuration);
        }

        return instance;
    }

    private SignInService(IServiceConfig config) {
        super(config, null, AuthApi.class);
    }

    @Override
    public Observable<AuthSession> signInWithCredentials(@NonNull String apiKey, @NonNull String uuid, String refferer) {
        // Observable.just evaluates new AuthSession() when this method is called, so every
        // subscription to the same returned Observable populates that one AuthSession object.
        return Observable.just(new AuthSession()).flatMap(new Function<AuthSession, ObservableSource<? extends AuthSession>>() {
            @Override
            public ObservableSource<? extends AuthSession> apply(final AuthSession authSession) throws Exception {
                // DeviceInfoPayload carries the api key, uuid and refferer. The response fields
                // are copied into the session in the order populate takes them.
                return api.signInWithCredentials(new DeviceInfoPayload(apiKey, uuid, refferer)).map(new Function<SignInResponse, AuthSession>() {
                    @Override
                    public AuthSession apply(SignInResponse response) throws Exception {
                        return authSession.populate(response.getAuthToken(), response.getExpirationTime(), response.getRealm(), response.getOrigin(), response.getCustomId(), response.getClientId());
                    }
                });
            }
        });
    }

    /**
     * Follows the same flow as signInWithCredentials, but through the signInWithToken endpoint;
     * these parameters carry no non-null annotations.
     */
    @Override
    public Observable<AuthSession> signInWithToken(String apiKey, String uuid, String refferer) {
        return Observable.just(new AuthSession()).flatMap(new Function<AuthSession, ObservableSource<? extends AuthSession>>() {
            @Override
            public ObservableSource<? extends AuthSession> apply(final AuthSession authSession) throws Exception {
                return api.signInWithToken(new DeviceInfoPayload(apiKey, uuid, refferer)).map(new Function<SignInResponse, AuthSession>() {
                    @Override
                    public AuthSession apply(SignInResponse response) throws Exception {
                        return authSession.populate(response.getAuthToken(), response.getExpirationTime(), response.getRealm(), response.getOrigin(), response.getCustomId(), response.getClientId());
                    }
                });
            }
        });
    }

    /**
     * Returns the raw SignInResponse; unlike the other sign-in methods, nothing is copied into an
     * AuthSession here.
     */
    @Override
    public Observable<SignInResponse> signInWithCode(String code) {
        return api.signInWithCode(new TokenRequest(code));
    }

    /**
     * The provider is sent by its getProvider() value. The payload is filled in the order
     * provider, aid, uuid, idHash, token, email, phone, agreements, attributes, refferer.
     */
    @Override
    public Observable<AuthSession> signUpWithProvider(@Nullable final String token, @NonNull final ClientIdentityProvider provider, @NonNull final String aid, @NonNull final String uuid, @NonNull final String idHash, @Nullable final String email, @Nullable final String phone, @Nullable final Agreements agreements, @Nullable final Attributes attributes, @Nullable final String refferer) {
        return Observable.just(new AuthSession()).flatMap(new Function<AuthSession, ObservableSource<? extends AuthSession>>() {
            @Override
            public ObservableSource<? extends AuthSession> apply(final AuthSession authSession) throws Exception {
                return api.signUpWithProvider(new AuthenticatePayload(provider.getProvider(), aid, uuid, idHash, token, email, phone, agreements, attributes, refferer)).map(new Function<SignInResponse, AuthSession>() {
                    @Override
                    public AuthSession apply(SignInResponse response) throws Exception {
                        return authSession.populate(response.getAuthToken(), response.getExpirationTime(), response.getRealm(), response.getOrigin(), response.getCustomId(), response.getClientId());
                    }
                });
            }
        });
    }

    @Override
    public Observable<ConditionalAuthResponse> conditionalSignIn(@NonNull final String aid, @Nullable final String token, @NonNull final ClientIdentityProvider provider, @NonNull final String email, @NonNull final String phone, @Nullable final String firstName, @Nullable final String lastName, @Nullable final Agreements agreements, @Nullable final Attributes attributes, @Nullable final String refferer) {
        // The seeded ConditionalAuthResponse is never read. The flatMap only defers building the
        // payload until subscription and returns the server's response.
        return Observable.just(new ConditionalAuthResponse()).flatMap(new Function<ConditionalAuthResponse, ObservableSource<? extends ConditionalAuthResponse>>() {
            @Override
            public ObservableSource<? extends ConditionalAuthResponse> apply(ConditionalAuthResponse conditionalAuthResponse) throws Exception {
                // Here the AuthenticatePayload constructor receives provider, aid, email, phone,
                // token, first name, last name, agreements, attributes and refferer, in that
                // order.
                return api.conditionalSignIn(new AuthenticatePayload(provider.getProvider(), aid, email, phone, token, firstName, lastName, agreements, attributes, refferer));
            }
        });
    }

}
