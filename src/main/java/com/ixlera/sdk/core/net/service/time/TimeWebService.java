/*
 * Returns the server time through one shared service instance. fetchServerTime subscribes to the
 * inherited refresher's refresh() first. For each AccountManager that refresh emits, it calls the
 * inherited api's getServerTime(), so no time request is made until the refresh step emits.
 */
package com.ixlera.sdk.core.net.service.time;

import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.api.ServerTimeApi;
import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;
import com.ixlera.sdk.BaseApi2;
import com.ixlera.sdk.ServerTimeService;
import com.ixlera.sdk.AccountManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class TimeWebService extends BaseApi2<ServerTimeApi> implements ServerTimeService {

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static ServerTimeService instance;

    @Override
    public Observable<ServerTimeResponse> fetchServerTime() {
        return refresher.refresh().flatMap(new Function<AccountManager, ObservableSource<ServerTimeResponse>>() {
            @Override
            public ObservableSource<ServerTimeResponse> apply(AccountManager authAccountManager) throws Exception {
                return api.getServerTime();
            }
        });
    }

    private TimeWebService() {
        // Private, so instances come only from getInstance; no interceptor list is passed.
        super(ServiceConfig.getInstance(), null, ServerTimeApi.class);
    }

    public static ServerTimeService getInstance() {
        if(instance == null) {
            instance = new TimeWebService();
        }
        return instance;
    }
}
