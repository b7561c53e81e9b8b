package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.API2UploadAnalyticsEvents
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** The shop's own analytics: the stored events, sent in one batch by the Hadoop uploader. */
internal interface AnalyticsService {
    @POST("analytics/events")
    fun uploadEvents(@Body events: API2UploadAnalyticsEvents): Completable
}
