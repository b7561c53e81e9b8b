/*
 * Builds the Koin module that wires crash reporting and the analytics implementations, each bound
 * to its platformanalytics interface. One FirebaseCrashlytics instance comes from
 * AndroidPlatformAnalyticsModule.provideCrashlytics and is shared by the Crashlytics use cases and
 * ErrorsLogger. EventLogger, UserPropertiesAnalytics, AppInfoProvider, DeviceInfoProvider and
 * IsCrashlyticsPartnerAccepted are not declared here, so they must come from other modules loaded
 * into the same container. With createdAtStart = false, nothing is built until first requested,
 * and a missing dependency only fails at that moment.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.androidplatformanalytics.AndroidPlatformAnalyticsModule
import com.velvaren.syvazo.androidplatformanalytics.crashlytics.ConfigureCrashlytics
import com.velvaren.syvazo.androidplatformanalytics.crashlytics.ManageCrashlyticsUserId
import com.velvaren.syvazo.androidplatformanalytics.internal.AccountScreenAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.GiftCardAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.PurchaseOrderPaymentAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.SubscriptionMissingBenefitsAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.WishlistAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ErrorsLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsCrashlyticsPartnerAccepted
import com.velvaren.syvazo.platformanalytics.AccountScreenAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.GiftCardAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseOrderPaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionMissingBenefitsAnalytics
import com.velvaren.syvazo.platformanalytics.WishlistAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each read calls the builder again, so it returns a new Module with its own
 * AndroidPlatformAnalyticsModule instance rather than a cached one.
 */
public val AndroidPlatformAnalyticsModule.module: Module get() = getCom_velvaren_syvazo_androidplatformanalytics_AndroidPlatformAnalyticsModule()

public fun getCom_velvaren_syvazo_androidplatformanalytics_AndroidPlatformAnalyticsModule(): Module = module(createdAtStart = false) {
    // Only the provider lambdas below capture this instance, so provideCrashlytics runs lazily, on
    // the first FirebaseCrashlytics request.
    val moduleInstance = AndroidPlatformAnalyticsModule()

    single<FirebaseCrashlytics> {
        moduleInstance.provideCrashlytics()
    }.bind<FirebaseCrashlytics>()

    // A single, so the same object is returned whether callers ask for the implementation class or
    // for AccountScreenAnalytics.
    single<AccountScreenAnalyticsImpl> {
        AccountScreenAnalyticsImpl(get<EventLogger>(), get<UserPropertiesAnalytics>())
    }.bind<AccountScreenAnalytics>()

    single<PurchaseOrderPaymentAnalyticsImpl> {
        PurchaseOrderPaymentAnalyticsImpl(get<EventLogger>())
    }.bind<PurchaseOrderPaymentAnalytics>()

    // A factory builds a new use case on every request, but each one still gets the shared
    // FirebaseCrashlytics singleton.
    factory<ConfigureCrashlytics> {
        ConfigureCrashlytics(
            get<AppInfoProvider>(),
            get<FirebaseCrashlytics>(),
            get<DeviceInfoProvider>(),
            get<IsCrashlyticsPartnerAccepted>()
        )
    }

    factory<ManageCrashlyticsUserId> {
        ManageCrashlyticsUserId(
            get<AppInfoProvider>(),
            get<FirebaseCrashlytics>(),
            get<IsCrashlyticsPartnerAccepted>()
        )
    }

    // Every request for GiftCardAnalytics creates a fresh instance, so these objects keep no state
    // between callers.
    factory<GiftCardAnalyticsImpl> {
        GiftCardAnalyticsImpl(get<EventLogger>())
    }.bind<GiftCardAnalytics>()

    factory<SubscriptionMissingBenefitsAnalyticsImpl> {
        SubscriptionMissingBenefitsAnalyticsImpl(get<EventLogger>())
    }.bind<SubscriptionMissingBenefitsAnalytics>()

    factory<WishlistAnalyticsImpl> {
        WishlistAnalyticsImpl(get<EventLogger>())
    }.bind<WishlistAnalytics>()

    // Callers asking for ErrorAnalytics get a new ErrorsLogger each time, which writes through the
    // shared Crashlytics instance.
    factory<ErrorsLogger> {
        ErrorsLogger(get<FirebaseCrashlytics>())
    }.bind<ErrorAnalytics>()
}
