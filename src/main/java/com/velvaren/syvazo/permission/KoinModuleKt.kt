/*
 * Declares the Koin bindings for the permission feature. The push-permission logger, user-property
 * updater and change-action runner are singletons. Managers, handlers, use cases, resources and
 * the view model are built anew on each request. Any binding that reads it.elementAt needs the
 * caller to pass that argument as an injection parameter, in the listed position.
 */
package com.velvaren.syvazo.permission

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.permission.pushnotification.callback.RunOnPushPermissionChanged
import com.velvaren.syvazo.permission.pushnotification.model.GetPushNotificationVisibilityStateUseCase
import com.velvaren.syvazo.permission.pushnotification.model.SavePushNotificationVisibilityStateUseCase
import com.velvaren.syvazo.permission.pushnotification.usecase.ExecutePushPermissionChangedActions
import com.velvaren.syvazo.permission.pushnotification.usecase.LogPushPermissionChangedEvent
import com.velvaren.syvazo.permission.pushnotification.usecase.UpdatePushPermissionUserProperty
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionArgs
import com.velvaren.syvazo.permission.pushnotification.viewmodel.PushNotificationPermissionResources
import com.velvaren.syvazo.permission.pushnotification.viewmodel.PushNotificationPermissionViewModel
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val permissionModule = module {
    // Registers the logger as a RunOnPushPermissionChanged too, so it can be resolved under that
    // type as well as its own.
    singleOf(::LogPushPermissionChangedEvent) {
        secondaryTypes = secondaryTypes + RunOnPushPermissionChanged::class
    }
    single {
        UpdatePushPermissionUserProperty(get())
    }
    // Needs the Fragment passed as the first injection parameter, because the manager wraps
    // permission requests for that one Fragment.
    factory {
        PermissionManager(
            fragment = it.elementAt(0, Fragment::class)
        )
    }
    factory {
        PermissionResultHandler(
            systemNavigator = get()
        )
    }
    factory {
        GetPushNotificationVisibilityStateUseCase(
            userStateHolder = get()
        )
    }
    factory {
        SavePushNotificationVisibilityStateUseCase(
            userStateChanger = get()
        )
    }
    // Takes a ready PermissionManager as a parameter, since building one here would need a
    // Fragment.
    factory {
        RequestReadStoragePermission(
            permissionManager = it.elementAt(0, PermissionManager::class),
            androidPlatformDevice = get()
        )
    }
    factory {
        PushNotificationPermissionResources()
    }
    // Both listeners are looked up by name, so each must be bound under that exact qualifier, or
    // resolving this singleton fails.
    single {
        ExecutePushPermissionChangedActions(
            actions = arrayOf(
                get<RunOnPushPermissionChanged>(named("IxleraPushPermissionRequestResultListener")),
                get<RunOnPushPermissionChanged>(named("MCCPushPermissionRequestResultListener")),
                get<LogPushPermissionChangedEvent>()
            )
        )
    }
    // Expects the screen's PushNotificationPermissionArgs as the first injection parameter.
    factory {
        PushNotificationPermissionViewModel(
            args = it.elementAt(0, PushNotificationPermissionArgs::class),
            analytics = get(),
            device = get(),
            notifications = get(),
            remoteConfig = get(),
            resources = get(),
            saveShownVersion = get(),
            userStateChanger = get()
        )
    }
}
