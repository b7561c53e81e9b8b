/*
 * Provides the server time from ServerTimeApi through a lazily created shared service.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.ServerTimeApi;
import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class ServerTimeServiceImpl extends BaseApi2<ServerTimeApi> implements ServerTimeService {

    /**
     * Only written by getInstance, which fills it once.
     */
    private static ServerTimeService instance;

    private ServerTimeServiceImpl() {
        // Built with the shared api client config and null for the interceptor list.
        super(
                ApiClientFactory.getApiClient(),
                null,
                ServerTimeApi.class
        );
    }

    public static ServerTimeService getInstance() {
        // The first call builds the instance; later calls return that same one.
        if (instance == null) {
            instance = new ServerTimeServiceImpl();
        }
        return instance;
    }


    /**
     * The request is created only when the function is applied to a ClientSession from
     * refresher.refresh(). The session argument is not used.
     */
    @Override
    public Observable<ServerTimeResponse> fetchServerTime() {
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<ServerTimeResponse>>() {
            @Override
            public ObservableSource<ServerTimeResponse> apply(ClientSession clientSession) throws Exception {

                return api.getServerTime();
            }
        });
    }
}
