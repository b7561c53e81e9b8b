/*
 * Signs a client in through ClientSimpleAuthApi and turns the server's SignInResponse into an
 * AuthSession. The shared instance is built with a SimpleAuthInterceptor tied to the
 * AccountManager singleton. Each sign-in request is made only after refresher.refresh() emits.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.config.IServiceConfig;
import com.ixlera.sdk.core.net.api.ClientSimpleAuthApi;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;
import com.ixlera.sdk.core.net.interceptor.SimpleAuthInterceptor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class SimpleAuthSignInServiceImpl extends BaseApi2<ClientSimpleAuthApi> implements SimpleAuthSignInService {
    private static SimpleAuthSignInService instance;

    /**
     * Public, unlike the other services, so an instance can be built with its own config and
     * interceptors outside getInstance.
     */
    public SimpleAuthSignInServiceImpl(IServiceConfig retrofitConfig, List<Interceptor> interceptors) {
        super(
                retrofitConfig,
                interceptors,
                ClientSimpleAuthApi.class
        );
    }

    public static SimpleAuthSignInService getInstance() {
        if (instance == null) {
            IServiceConfig retrofitConfig = ApiClientFactory.getApiClient();
            List<Interceptor> interceptors = new ArrayList<>();
            // Getting the account manager here builds it if needed, which also runs its api key
            // check.
            interceptors.add(new SimpleAuthInterceptor(AccountManagerProvider.getAccountManager()));
            instance = new SimpleAuthSignInServiceImpl(
                    retrofitConfig,
                    interceptors);
        }
        return instance;
    }

    @Override
    public Observable<AuthSession> signIn(final ClientData clientData) {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<AuthSession>>() {
            @Override
            public ObservableSource<AuthSession> apply(AccountManager accountManager) throws Throwable {
                // Each response field is copied into the matching populate argument, in the order
                // authToken, expirationTime, realm, origin, customId, clientId. The session is
                // returned to the subscriber and is not stored by this class.
                return api.signInSimpleAuth(clientData).map(new Function<SignInResponse, AuthSession>() {
                    @Override
                    public AuthSession apply(SignInResponse signInResponse) throws Exception {

                        return new AuthSession().populate(
                                signInResponse.getAuthToken(),
                                signInResponse.getExpirationTime(),
                                signInResponse.getRealm(),
                                signInResponse.getOrigin(),
                                signInResponse.getCustomId(),
                                signInResponse.getClientId()
                        );
                    }
                });
            }
        });
    }
}
