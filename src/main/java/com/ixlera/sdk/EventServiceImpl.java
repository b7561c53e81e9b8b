/*
 * Sends batches of events through EventApi on a lazily created shared service, waiting for
 * refresher.refresh() to emit before each send.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EventServiceImpl extends BaseApi2<EventApi> implements EventService {
    private static EventService instance;

    private EventServiceImpl() {
        super(
                ApiClientFactory.getApiClient(),
                null,
                EventApi.class
        );
    }

    public static EventService getInstance() {
        if (instance == null) {
            instance = new EventServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<Response<ResponseBody>> sendEvents(final List<Event> events) {
        // Returns the whole Retrofit Response rather than just the body, so callers can check the
        // status code. The events list is read when the function runs, not when sendEvents is
        // called.
        return refresher.refresh().flatMap(new Function<ClientSession, ObservableSource<? extends Response<ResponseBody>>>() {
            @Override
            public ObservableSource<? extends Response<ResponseBody>> apply(ClientSession clientSession) throws Exception {
                return api.sendEvents(events);
            }
        });

    }
}
