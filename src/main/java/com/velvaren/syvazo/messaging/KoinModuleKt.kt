/*
 * Wires the messaging features into Koin: push token registration and refresh, incoming message
 * handling, and abandoned-cart notification scheduling and building. A private module is built
 * once by calling the extension function, which first merges in flavor-specific definitions and
 * then declares shared services as singletons and builders and use cases as factories. Each get()
 * resolves a constructor argument from whatever Koin graph loads this module, so those types must
 * be defined somewhere in that graph when an instance is first requested.
 */
package com.velvaren.syvazo.messaging

import com.velvaren.syvazo.messaging.common.usecase.RegisterPushTokens
import com.velvaren.syvazo.messaging.mcc.MCCRunOnPushPermissionChanged
import com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken
import com.velvaren.syvazo.messaging.mcc.UnRegisterMccPushToken
import com.velvaren.syvazo.messaging.mcc.UpdateMccPushToken
import com.velvaren.syvazo.messaging.notification.SendNotificationHelper
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonCartNotificationScheduler
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonedCartNotificationConsumer
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonedCartWorkerDataBuilder
import com.velvaren.syvazo.messaging.notification.abandoned.cart.domain.SaveSchedulePolicyTimeUseCase
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.AbandonedCartCouponNotificationChecker
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.LoadAbandonedCartCouponUseCase
import com.velvaren.syvazo.messaging.notification.builder.CartReminderNotificationBuilder
import com.velvaren.syvazo.messaging.notification.builder.SchedulePolicyBuilder
import com.velvaren.syvazo.messaging.notification.builder.StandardNotificationBuilder
import com.velvaren.syvazo.messaging.ixlera.IxleraPushHandler
import com.velvaren.syvazo.messaging.ixlera.usecase.RegisterIxleraPushToken
import com.velvaren.syvazo.messaging.token.AppInstanceIdProvider
import com.velvaren.syvazo.messaging.token.AppInstanceIdSupplier
import com.velvaren.syvazo.messaging.usecase.HandleMessageReceived
import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged
import com.velvaren.syvazo.platformdevice.PlatformInstanceIdProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Created once when the file is initialised, so every call to getMessagingModule returns this same
 * Module instance.
 */
private val messagingModule = module {
    defineMessagingModule()
}

fun getMessagingModule(): Module = messagingModule

fun Module.defineMessagingModule() {

    // Merges the build-flavor messaging definitions into this module alongside the ones declared
    // below.
    includes(getFlavorMessagingModule())

    // Bound to the PlatformInstanceIdProvider interface, so callers must ask for that type rather
    // than AppInstanceIdProvider; the supplier type is named because the constructor argument is
    // resolved by it.
    single<PlatformInstanceIdProvider> {
        AppInstanceIdProvider(get<AppInstanceIdSupplier>())
    }

    single { HandleMessageReceived(get(), get()) }

    single { SendNotificationHelper(get()) }

    single {
        AbandonCartNotificationScheduler(get(), get(), get(), get())
    }

    single { UpdateMccPushToken(get(), get(), get()) }


    // The qualifier separates this RunOnPushPermissionChanged binding from others of the same
    // interface; callers must resolve it with the same qualifier.
    single<RunOnPushPermissionChanged>(qualifier = Qualifiers.mccPushPermissionRequestResultListener) {
        MCCRunOnPushPermissionChanged(get())
    }

    single {
        CartReminderNotificationBuilder()
    }

    // From here on, factory creates a new instance on every resolution, unlike single above, so
    // each caller gets its own builder or use case.
    factory {
        StandardNotificationBuilder()
    }
    factory {
        AbandonedCartNotificationConsumer(get(), get())
    }
    factory {
        SchedulePolicyBuilder()
    }
    factory {
        RegisterMccPushToken(get(), get(), get())
    }
    factory {
        RegisterPushTokens(get(), get())
    }
    factory {
        UnRegisterMccPushToken(get(), get())
    }
    factory {
        AbandonedCartCouponNotificationChecker(get())
    }
    factory {
        AbandonedCartWorkerDataBuilder(get(), get())
    }
    factory {
        LoadAbandonedCartCouponUseCase(get())
    }
    factory {
        SaveSchedulePolicyTimeUseCase(get())
    }
    factory {
        RegisterIxleraPushToken(get())
    }
    factory {
        IxleraPushHandler()
    }
}
