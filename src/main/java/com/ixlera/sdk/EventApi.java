package com.ixlera.sdk;

import com.ixlera.sdk.event.Event;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's event endpoint: a batch of events.
 */
public interface EventApi {
    @POST("v4/events/batch")
    Observable<Response<ResponseBody>> sendEvents(@Body List<Event> events);
}
