/*
 * Retrofit endpoint that posts the event list as one batch body; wrapping it in Response lets
 * non-2xx replies arrive as items, not errors.
 */
package com.ixlera.sdk.event.net.api;

import com.ixlera.sdk.event.Event;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackerApi {

	@POST("v4/events/batch")
	Observable<Response<ResponseBody>> postEventsBatch(@Body List<Event> events);
}
