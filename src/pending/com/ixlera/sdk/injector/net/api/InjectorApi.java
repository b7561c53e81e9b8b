/*
 * Retrofit declaration of two campaign-backend GET requests, each returning an RxJava Observable.
 * The uuid argument fills the {uuid} path segment, and getWalkthrough also sends the app version
 * as the app-version query parameter.
 */
package com.ixlera.sdk.injector.net.api;

import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InjectorApi {

    @GET("campaign-backend/campaign/ANDROID/get-pushes/{uuid}")
    Observable<List<IxleraPushResponse>> getPushes(@Path("uuid") String uuid);

    @GET("campaign-backend/campaign/get-walkthrough/{uuid}")
    Observable<WalkthroughResponse> getWalkthrough(@Path("uuid") String uuid, @Query("app-version") String appVersion);

}
