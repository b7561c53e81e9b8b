package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends tracked events to the backend in one batch.
 */
public interface EventService {
    Observable<Response<ResponseBody>> sendEvents(List<Event> events);
}
