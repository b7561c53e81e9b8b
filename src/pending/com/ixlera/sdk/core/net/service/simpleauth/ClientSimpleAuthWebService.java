/*
 * Signs a client in through the simple-auth API. signIn waits for the inherited refresher's
 * refreshTokenIfNeeded() to emit, then calls api.signInSimpleAuth with the given ClientData and
 * copies the SignInResponse fields into a SignInBundle. getInstance lazily builds one shared
 * instance from ClientSDKConfig with a single SimpleAuthInterceptor bound to
 * ClientAccountManager's instance. The public constructor lets callers supply any config and
 * interceptors.
 */
package com.ixlera.sdk.core.net.service.simpleauth;

import com.ixlera.sdk.client.config.ClientSDKConfig;
import com.ixlera.sdk.client.config.IClientSDKConfig;
import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.client.persistence.ClientAccountManager;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.config.IServiceConfig;
import com.ixlera.sdk.core.net.api.ClientSimpleAuthApi;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;
import com.ixlera.sdk.core.net.interceptor.SimpleAuthInterceptor;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.net.service.account.SignInBundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class ClientSimpleAuthWebService extends BaseSessionService<ClientSimpleAuthApi> implements IClientSimpleAuthService {

    private static IClientSimpleAuthService instance;

    @Override
    public Observable<SignInBundle> signIn(final ClientData clientData) {
        // The emitted account manager is not used; it only gates the request, so a refresh error
        // reaches the subscriber without any sign-in call.
        return refresher.refreshTokenIfNeeded().flatMap(new Function<IClientAccountManager, ObservableSource<SignInBundle>>() {
            @Override
            public ObservableSource<SignInBundle> apply(IClientAccountManager clientStorage) throws Exception {
                return api.signInSimpleAuth(clientData).map(new Function<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(SignInResponse signInResponse) throws Exception {
                        // setData takes its values by position: token, expiration, token type,
                        // customer id, uuid, refresh token.
                        return new SignInBundle().setData(signInResponse.getToken(), signInResponse.getExpiration(), signInResponse.getTokenType(), signInResponse.getCustomerId(), signInResponse.getUuid(), signInResponse.getRefreshToken());
                    }
                });

            }
        });
    }

    public ClientSimpleAuthWebService(IServiceConfig serviceConfig, List<Interceptor> interceptors) {
        super(serviceConfig, interceptors, ClientSimpleAuthApi.class);
    }

    /**
     * Instances built with the public constructor are never stored here.
     */
    public static IClientSimpleAuthService getInstance() {
        if (instance == null) {
            IClientSDKConfig clientSDKConfig = ClientSDKConfig.getInstance();
            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(new SimpleAuthInterceptor(ClientAccountManager.getInstance()));
            instance = new ClientSimpleAuthWebService(clientSDKConfig, interceptors);
        }
        return instance;
    }
}
