/*
 * Sets up a Koin module that connects Firebase Analytics to the app. A single FirebaseAnalytics
 * instance wraps the app Context, and FirebaseEngine puts it together with the params normalizer.
 * The consent, identity, screen, event and user-property components all build on that engine or
 * its settings. Each definition is a lazy singleton: it is created on first lookup, and get()
 * fills every constructor argument by its declared type. The bind and binds calls let lookups by
 * an interface return the same instance.
 */
package com.velvaren.syvazo.androidplatformanalytics

import android.content.Context
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseParamsNormalizer
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.ManageFirebaseConsentsUseCase
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.ManageFirebaseMyStoreIdUseCase
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.ManageFirebaseUserIdUseCase
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.GoogleEventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.GoogleUserIdSetter
import com.velvaren.syvazo.androidplatformanalytics.internal.util.GoogleUserPropertiesSetter
import com.velvaren.syvazo.androidplatformanalytics.internal.util.ScreenNameSetter
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserIdSetterFlavor
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertiesSetter
import com.velvaren.syvazo.common.analytics.ScreenAnalytics
import com.velvaren.syvazo.platformanalytics.identity.MaintainFlavorIdentity
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseConsents
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseMyStoreId
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseUserId
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val flavorAndroidPlatformAnalyticsModule: Module = module {

    single<FirebaseAnalytics> {
        // Context has to be resolvable from the container. getInstance returns the process-wide
        // Firebase Analytics object, so every component here shares one analytics backend.
        FirebaseAnalytics.getInstance(get<Context>())
    }
    single<FirebaseParamsNormalizer> {
        // FirebaseParamsNormalizer is used as an object instance, so registering it here only
        // makes it resolvable for FirebaseEngine's normalizer argument.
        FirebaseParamsNormalizer
    }
    single<FirebaseEngine> {
        FirebaseEngine(
            normalizer = get(),
            firebase = get(),
            logOnInvalidUserId = get()
        )
    }
    // Through the bind call, a lookup of ManageFirebaseConsents gets this same singleton instead
    // of a second copy.
    single<ManageFirebaseConsentsUseCase> {
        ManageFirebaseConsentsUseCase(
            analytics = get(),
            isPartnerAccepted = get(),
            tracking = get(),
            updateChecker = get()
        )
    } bind ManageFirebaseConsents::class

    // Lookups of ManageFirebaseUserId and MaintainFlavorIdentity both return this one instance, so
    // any state it keeps is shared by both kinds of caller.
    single<ManageFirebaseUserIdUseCase> {
        ManageFirebaseUserIdUseCase(
            firebaseEngine = get(),
            errorAnalytics = get(),
            isFirebasePartnerAccepted = get()
        )
    } binds arrayOf(
        ManageFirebaseUserId::class,
        MaintainFlavorIdentity::class,
    )

    single<ManageFirebaseMyStoreIdUseCase> {
        ManageFirebaseMyStoreIdUseCase(
            userPropertiesAnalytics = get(),
            isFirebasePartnerAccepted = get()
        )
    } bind ManageFirebaseMyStoreId::class

    // ScreenNameSetter, GoogleEventLogger and GoogleUserPropertiesSetter all receive the same
    // FirebaseEngine singleton.
    single<ScreenNameSetter> {
        ScreenNameSetter(
            firebaseEngine = get(),
            errorAnalytics = get()
        )
    } bind ScreenAnalytics::class

    single<GoogleEventLogger> {
        GoogleEventLogger(
            firebaseEngine = get(),
            errorAnalytics = get(),
        )
    } bind EventLogger::class

    single<GoogleUserPropertiesSetter> {
        GoogleUserPropertiesSetter(
            firebaseEngine = get(),
            errorAnalytics = get()
        )
    } bind UserPropertiesSetter::class

    single<GoogleUserIdSetter> {
        // The ManageFirebaseUserId argument resolves through the binding above to the
        // ManageFirebaseUserIdUseCase singleton.
        GoogleUserIdSetter(
            manageFirebaseUserId = get()
        )
    } bind UserIdSetterFlavor::class
}
