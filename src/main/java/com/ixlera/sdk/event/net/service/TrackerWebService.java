/*
 * Sends event batches through the Retrofit TrackerApi, running the inherited refresher first so
 * the request goes out only after it emits. All callers share one instance, created on the first
 * getInstance call.
 */
package com.ixlera.sdk.event.net.service;

import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.BaseApi2;
import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.net.api.TrackerApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class TrackerWebService extends BaseApi2<TrackerApi> implements ITrackerWebService {

    private static ITrackerWebService instance;

    private TrackerWebService() {
        // The api and refresher fields used below are inherited from BaseApi2, which is set up
        // here with the shared service config and TrackerApi.
        super(ServiceConfig.getInstance(), null, TrackerApi.class);
    }

    public static ITrackerWebService getInstance() {
        if (instance == null) {
            instance = new TrackerWebService();
        }

        return instance;
    }

    @Override
    public Observable<Response<ResponseBody>> postEvents(final List<Event> events) {

        // refresh() is called as soon as postEvents runs, but the batch is posted once for each
        // AccountManager it emits, and a refresh error ends the stream without posting.
        return refresher
                .refresh()
                .flatMap(new Function<AccountManager, ObservableSource<? extends Response<ResponseBody>>>() {
                    @Override
                    public ObservableSource<? extends Response<ResponseBody>> apply(AccountManager authAccountManager) {
                        return api.postEventsBatch(events);
                    }
                });
    }
}
