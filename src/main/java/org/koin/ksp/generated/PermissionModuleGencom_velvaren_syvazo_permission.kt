/*
 * Declares the dependency-injection graph for the push-notification permission feature as a Koin
 * module. Most bindings are factories, so each `get` builds a fresh object, while the navigator,
 * permission manager and last-state cache are singletons shared across the graph. Data flows from
 * platform notifications and persistent storage, through the state cache and the sync and
 * change-handling use cases, into the lifecycle callback that the manager holds. Koin resolves
 * each `get` lazily when a definition is first requested, so declaration order here does not
 * matter, but every requested type must be resolvable at that moment or Koin throws.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.lifecycle.DefaultActivityLifecycleCallbacks
import com.velvaren.syvazo.permission.ModuleNavigator
import com.velvaren.syvazo.permission.PermissionModule
import com.velvaren.syvazo.permission.pushnotification.callback.PushPermissionChangesCallback
import com.velvaren.syvazo.permission.pushnotification.enroll.EnrollPushNotificationsObserver
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsResources
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsArgs
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsUiStateFactory
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsUseCases
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsViewModel
import com.velvaren.syvazo.permission.pushnotification.manager.PushPermissionManager
import com.velvaren.syvazo.permission.pushnotification.model.CheckPostNotificationsNotGranted
import com.velvaren.syvazo.permission.pushnotification.model.CheckPostNotificationsPrompted
import com.velvaren.syvazo.permission.pushnotification.model.GetPushNotificationPermissionAvailability
import com.velvaren.syvazo.permission.pushnotification.model.GetPushNotificationVisibilityStateUseCase
import com.velvaren.syvazo.permission.pushnotification.model.SaveEnrollPushNotificationsShown
import com.velvaren.syvazo.permission.pushnotification.model.SavePushNotificationVisibilityStateUseCase
import com.velvaren.syvazo.permission.pushnotification.usecase.ExecutePushPermissionChangedActions
import com.velvaren.syvazo.permission.pushnotification.usecase.HandlePushPermissionChanged
import com.velvaren.syvazo.permission.pushnotification.usecase.SyncLastPushPermissionState
import com.velvaren.syvazo.permission.pushnotification.usecase.UpdatePushPermissionUserProperty
import com.velvaren.syvazo.permission.storage.PushPermissionLastStateCache
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_velvaren_syvazo_permission_PermissionModule: Module
  get() = module {
    // One shared ModuleNavigator is built on first request, wrapping the panel-activity and system
    // navigators.
    single<ModuleNavigator> {
      ModuleNavigator(get(PanelActivityNavigator::class), get(SystemNavigator::class))
    }.apply {
      // Requests for CustomizableNavigator return that same single instance, not a second
      // navigator.
      bind(CustomizableNavigator::class)
    }
    // The manager captures one callback instance when the singleton is first created; since the
    // callback is a factory, any later request for it elsewhere gets a different object from the
    // one the manager holds.
    single<PushPermissionManager> { PushPermissionManager(get(PushPermissionChangesCallback::class)) }
    // A singleton, so every handler and sync instance reads and writes one cache backed by the
    // persistent state DAO.
    single<PushPermissionLastStateCache> {
      PushPermissionLastStateCache(get(PlatformPersistentStateDao::class))
    }
    // Each request builds a new callback together with a new handler and a new sync use case
    // beneath it.
    factory<PushPermissionChangesCallback> {
      PushPermissionChangesCallback(get(HandlePushPermissionChanged::class), get(SyncLastPushPermissionState::class))
    }.apply {
      // Requesting DefaultActivityLifecycleCallbacks also runs this factory, yielding a
      // PushPermissionChangesCallback each time.
      bind(DefaultActivityLifecycleCallbacks::class)
    }
    factory<EnrollPushNotificationsObserver>() {
      EnrollPushNotificationsObserver()
    }
    factory<EnrollPushNotificationsResources>() {
      EnrollPushNotificationsResources()
    }
    factory<EnrollPushNotificationsArgs> {
      // SavedStateHandle must be resolvable wherever the args are requested, otherwise this `get`
      // fails at resolution time.
      EnrollPushNotificationsArgs(get(SavedStateHandle::class))
    }
    factory<EnrollPushNotificationsUiStateFactory> {
      EnrollPushNotificationsUiStateFactory(get(RemoteConfigDataHolder::class), get(EnrollPushNotificationsResources::class))
    }
    factory<EnrollPushNotificationsUseCases> {
      EnrollPushNotificationsUseCases(get(SaveEnrollPushNotificationsShown::class), get(SavePushNotificationVisibilityStateUseCase::class))
    }
    factory<com.velvaren.syvazo.permission.pushnotification.model.CheckPostNotificationsNotGranted> {
      com.velvaren.syvazo.permission.pushnotification.model.CheckPostNotificationsNotGranted(get(Context::class))
    }
    factory<CheckPostNotificationsPrompted> {
      CheckPostNotificationsPrompted(get(UserStateHolder::class))
    }
    factory<GetPushNotificationPermissionAvailability> {
      // Availability is derived from three inputs: whether post-notifications is not granted,
      // whether the user was already prompted, and the stored visibility state.
      GetPushNotificationPermissionAvailability(get(com.velvaren.syvazo.permission.pushnotification.model.CheckPostNotificationsNotGranted::class), get(CheckPostNotificationsPrompted::class), get(GetPushNotificationVisibilityStateUseCase::class))
    }
    factory<SaveEnrollPushNotificationsShown> {
      SaveEnrollPushNotificationsShown(get(UserStateChanger::class))
    }
    factory<HandlePushPermissionChanged> {
      // The handler gets its own SyncLastPushPermissionState, distinct from the one given to the
      // callback directly, yet both work against the same cache singleton.
      HandlePushPermissionChanged(get(PushPermissionLastStateCache::class), get(ExecutePushPermissionChangedActions::class), get(AndroidPlatformNotifications::class), get(SyncLastPushPermissionState::class), get(UpdatePushPermissionUserProperty::class))
    }
    factory<SyncLastPushPermissionState> {
      SyncLastPushPermissionState(get(PushPermissionLastStateCache::class), get(AndroidPlatformNotifications::class))
    }
    factory<EnrollPushNotificationsViewModel> {
      // Every request produces a new ViewModel with new args, UI state factory and use cases,
      // because all of those are factories here.
      EnrollPushNotificationsViewModel(get(PermissionAnalytics::class), get(EnrollPushNotificationsArgs::class), get(AndroidPlatformDevice::class), get(AndroidPlatformNotifications::class), get(EnrollPushNotificationsUiStateFactory::class), get(EnrollPushNotificationsUseCases::class))
    }
  }

/**
 * Exposes the same definitions through PermissionModule; as a getter, each read goes through the
 * property at 42 and constructs a new Module object.
 */
public val PermissionModule.module: Module
  get() = com_velvaren_syvazo_permission_PermissionModule
