/*
 * Contract for sending a batch of events to the server and getting the HTTP response back as an
 * Observable.
 */
package com.ixlera.sdk.event.net.service;

import com.ixlera.sdk.event.Event;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ITrackerWebService {

    Observable<Response<ResponseBody>> postEvents(List<Event> events);
}
