/*
 * Builds a Koin module that wires the app-update and dark-mode objects and the morphing bottom
 * sheet callback for the container. Update objects are singles: InAppUpdateImpl depends on
 * GooglePlayInAppUpdateManagerImpl, which depends on the AppUpdateManager made by
 * FlavorCommonModule. Dark-mode objects are factories forming a chain: AppDarkModeResolver takes
 * AppModeConfigurer and NightModeState, and those pull in NightModeAvailability,
 * NightModeUserPreference and the user-state holder and changer. Context,
 * ApplicationContextWrapper, RemoteConfigDataHolder and AppUpdateChecker are resolved from
 * whatever other modules are loaded into the same container.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.common.AppUpdateChecker
import com.velvaren.syvazo.common.FlavorCommonModule
import com.velvaren.syvazo.common.darkmode.AppDarkModeResolver
import com.velvaren.syvazo.common.darkmode.AppModeConfigurer
import com.velvaren.syvazo.common.darkmode.NightModeAvailability
import com.velvaren.syvazo.common.darkmode.NightModeConfigurer
import com.velvaren.syvazo.common.darkmode.NightModeState
import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.common.darkmode.VanillaModeConfigurer
import com.velvaren.syvazo.common.darkmode.VanillaNightModeState
import com.velvaren.syvazo.common.darkmode.VanillaNightModeUserPreference
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.playservices.in_app_update.GooglePlayInAppUpdateManager
import com.velvaren.syvazo.common.playservices.in_app_update.GooglePlayInAppUpdateManagerImpl
import com.velvaren.syvazo.common.playservices.in_app_update.InAppUpdate
import com.velvaren.syvazo.common.playservices.in_app_update.InAppUpdateImpl
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDelegate
import com.velvaren.syvazo.common.view.view.MorphingStatusResources
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateManager
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private fun Module.flavorCommonModule() {
  // Created once each time this module is built and captured by the first definition's lambda.
  // Because that definition is a single, createAppUpdateManager runs at most once per container,
  // on the first request for AppUpdateManager.
  val flavorModule=FlavorCommonModule()
  single(definition=local@ {
    val module: FlavorCommonModule = flavorModule
    val id: AppUpdateManager = module.createAppUpdateManager(
        context=get <Context> ()
    )
    return@local id
  }) bind (
      AppUpdateManager::class
    )
  // Singles are created lazily on first resolution and then shared. A first get of InAppUpdate
  // therefore also builds GooglePlayInAppUpdateManagerImpl and the AppUpdateManager above.
  // Resolution throws unless some loaded module provides AppUpdateChecker and
  // RemoteConfigDataHolder.
  single(definition=local@ {
    val id: InAppUpdateImpl = InAppUpdateImpl(
        appUpdateChecker=get <AppUpdateChecker> (),
        context=get <Context> (),
        inAppUpdateManager=get <GooglePlayInAppUpdateManager> (),
        remoteConfigDataHolder=get <RemoteConfigDataHolder> ()
    )
    return@local id
  }) bind (
      InAppUpdate::class
    )
  single(definition=local@ {
    val id: GooglePlayInAppUpdateManagerImpl = GooglePlayInAppUpdateManagerImpl(
        updateManagerFactory=get <AppUpdateManager> (),
        appUpdateChecker=get <AppUpdateChecker> ()
    )
    return@local id
  }) bind (
      GooglePlayInAppUpdateManager::class
    )
  // A factory runs its lambda on every resolution, so each request returns a new
  // VanillaModeConfigurer with its own new NightModeConfigurer, NightModeUserPreference and
  // NightModeState. The bind lets callers ask for AppModeConfigurer.
  factory(definition=local@ {
    val id: VanillaModeConfigurer = VanillaModeConfigurer(
        nightModeConfigurer=get <NightModeConfigurer> (),
        nightModePreference=get <NightModeUserPreference> (),
        nightModeState=get <NightModeState> (),
        remoteConfigDataHolder=get <RemoteConfigDataHolder> (),
        wrapper=get <ApplicationContextWrapper> ()
    )
    return@local id
  }) bind (
      AppModeConfigurer::class
    )
  factory(definition=local@ {
    val id: VanillaNightModeState = VanillaNightModeState(
        availability=get <NightModeAvailability> (),
        nightModePreference=get <NightModeUserPreference> ()
    )
    return@local id
  }) bind (
      NightModeState::class
    )
  factory(definition=local@ {
    val id: VanillaNightModeUserPreference = VanillaNightModeUserPreference(
        getter=get <UserStateHolder> (),
        setter=get <UserStateChanger> ()
    )
    return@local id
  }) bind (
      NightModeUserPreference::class
    )
  // Registered only under its own class. It receives a separate NightModeState instance from the
  // one held inside its VanillaModeConfigurer, because both come from factories.
  factory(definition=local@ {
    val id: AppDarkModeResolver = AppDarkModeResolver(
        mode=get <AppModeConfigurer> (),
        nightModeState=get <NightModeState> ()
    )
    return@local id
  })
  factory(definition=local@ {
    val id: NightModeAvailability = NightModeAvailability(
        context=get <ApplicationContextWrapper> (),
        remoteConfig=get <RemoteConfigDataHolder> ()
    )
    return@local id
  })
  factory(definition=local@ {
    val id: NightModeConfigurer = NightModeConfigurer(
        wrapper=get <ApplicationContextWrapper> (),
    )
    return@local id
  })
  // The bind makes get of BottomSheetBehavior.BottomSheetCallback return a new
  // MorphingBottomSheetDelegate each time. Each one is given a new MorphingStatusResources from
  // the factory below.
  factory(definition=local@ {
    val id: MorphingBottomSheetDelegate = MorphingBottomSheetDelegate(
        statusResources=get <MorphingStatusResources> (),
    )
    return@local id
  }) bind (
      BottomSheetBehavior.BottomSheetCallback::class
    )
  factory(definition=local@ {
    val id: MorphingStatusResources = MorphingStatusResources(
        context=get <Context> (),
    )
    return@local id
  })
}
/**
 * Gets Module app generated module for FlavorCommonModule
 */
public fun getCom_velvaren_syvazo_common_FlavorCommonModule() : Module = module {
    // Runs on every call of this function. The extension property below calls it on each access,
    // so every access yields a distinct Module with its own FlavorCommonModule instance.
    flavorCommonModule()
}
/**
 * Gets Module app generated module for FlavorCommonModule
 */
public val FlavorCommonModule.module: Module get() = getCom_velvaren_syvazo_common_FlavorCommonModule()
