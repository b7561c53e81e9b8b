package com.velvaren.syvazo.hadoop

import androidx.work.WorkManager
import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.hadoop.analytics.BoxHadoopAnalyticsImpl
import com.velvaren.syvazo.hadoop.analytics.BrandHadoopAnalyticsImpl
import com.velvaren.syvazo.hadoop.analytics.CartHadoopAnalyticsImpl
import com.velvaren.syvazo.hadoop.analytics.ClearEventsIfConsentMissing
import com.velvaren.syvazo.hadoop.analytics.ProductHadoopAnalyticsImpl
import com.velvaren.syvazo.hadoop.analytics.SearchHadoopAnalyticsImpl
import com.velvaren.syvazo.hadoop.chunk.adapter.DateTimeAdapter
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.search.DefaultSearchSessionTracker
import com.velvaren.syvazo.hadoop.uploader.HadoopEventApiMapper
import com.velvaren.syvazo.hadoop.uploader.HadoopOneTimeUploader
import com.velvaren.syvazo.hadoop.uploader.usecase.CheckHadoopUploadThreshold
import com.velvaren.syvazo.hadoop.uploader.usecase.DeleteUploadedEvents
import com.velvaren.syvazo.hadoop.uploader.usecase.FindUploadingEvents
import com.velvaren.syvazo.hadoop.uploader.usecase.MarkFailedEvents
import com.velvaren.syvazo.hadoop.uploader.usecase.PrepareEventsForUpload
import com.velvaren.syvazo.hadoop.uploader.usecase.RetryFailedEvents
import com.velvaren.syvazo.hadoop.uploader.usecase.UploadChunkedEvents
import com.velvaren.syvazo.hadoop.uploader.usecase.UploadEvents
import com.velvaren.syvazo.hadoop.uploader.usecase.UploadHadoopEvents
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.BrandHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Both the logger and the API mapper ask for this qualifier, so they get the parser below with
 * DateTimeAdapter. A plain get() for JsonParser does not match this qualified definition.
 */
private val jsonQualifier = named("hadoop_json")

val hadoopModule = module {

    // Analytics, bound to their platform interfaces
    single { DefaultSearchSessionTracker() } bind SearchSessionTracker::class
    // bind also exposes each single under its platform interface, so callers of either type share
    // one instance.
    single { ProductHadoopAnalyticsImpl(logger = get()) } bind ProductHadoopAnalytics::class
    single { CartHadoopAnalyticsImpl(logger = get()) } bind CartHadoopAnalytics::class
    single { SearchHadoopAnalyticsImpl(logger = get()) } bind SearchHadoopAnalytics::class
    single { BoxHadoopAnalyticsImpl(logger = get()) } bind BoxHadoopAnalytics::class
    single { BrandHadoopAnalyticsImpl(logger = get()) } bind BrandHadoopAnalytics::class
    // A factory, unlike the singles here, builds a new instance on every get().
    factory {
        ClearEventsIfConsentMissing(
            consentChangeTrigger = get(),
            dao = get(),
            partnerCodes = get(),
        )
    }

    // Logger
    single { HadoopEventLogger(checkHadoopUploadThreshold = get(), dao = get(), isTrackingAccepted = get(), jsonParser = get(jsonQualifier)) }

    // JSON serialization
    single(qualifier = jsonQualifier) { JsonParser(moshi = Moshi.Builder().add(DateTimeAdapter.adapter).build()) }
    // Uses the same qualified parser as the logger, so both go through the same DateTimeAdapter.
    single { HadoopEventApiMapper(jsonParser = get(jsonQualifier)) }

    // Upload
    single { HadoopOneTimeUploader(get()) }
    // Needs androidContext() to be set when Koin starts. Without it, resolving this definition
    // fails.
    single { WorkManager.getInstance(androidContext()) }
    single { CheckHadoopUploadThreshold(dao = get(), remoteConfig = get(), uploader = get()) }

    // Upload pipeline
    single { PrepareEventsForUpload(dao = get()) }
    single { UploadChunkedEvents(dao = get(), uploadEvents = get()) }
    single { RetryFailedEvents(dao = get(), uploadEvents = get()) }
    // Koin resolves these get() calls only when the definition is first requested, so the use
    // cases declared further down are found regardless of order.
    single {
        UploadHadoopEvents(
            uploadChunkedEvents = get(),
            markFailedEvents = get(),
            retryFailedEvents = get(),
            errorAnalytics = get(),
            deleteUploadedEvents = get(),
            findUploadingEvents = get(),
            prepareEventsForUpload = get()
        )
    }

    // Use cases
    single { DeleteUploadedEvents(dao = get()) }
    single { FindUploadingEvents(dao = get()) }
    single { MarkFailedEvents(dao = get()) }
    single { UploadEvents(mapper = get(), network = get()) }
}
