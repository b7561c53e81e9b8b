/*
 * Wires remote config into Koin. One FirebaseRemoteConfig is taken from a RemoteConfigModule
 * instance, and a single data holder reads through the proxy interface. A single fetch listener is
 * also exposed as a Consumer, and factories build the Firebase proxy and the update task.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.FirebaseRemoteConfigProxy
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.remoteconfig.RemoteConfigFetched
import com.velvaren.syvazo.remoteconfig.RemoteConfigModule
import com.velvaren.syvazo.remoteconfig.RemoteConfigProxy
import com.velvaren.syvazo.remoteconfig.RemoteConfigUpdateTask
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.functions.Consumer
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val RemoteConfigModule.module: Module get() =
    getCom_velvaren_syvazo_remoteconfig_RemoteConfigModule()

public fun getCom_velvaren_syvazo_remoteconfig_RemoteConfigModule(): Module =
    module {
  // Created once per module build and captured by the lambda below, so the FirebaseRemoteConfig
  // single comes from this instance.
  val moduleInstance = RemoteConfigModule()

  single { _ ->
    moduleInstance.getFirebaseRemoteConfig()
  } bind FirebaseRemoteConfig::class

  single { _ ->
    RemoteConfigDataHolder(
      get<RemoteConfigProxy>(),
      get<MoshiWrapper>()
    )
  }

  // The bind makes Consumer lookups return this same single, which the update task also receives
  // by its concrete type.
  single { _ ->
    RemoteConfigFetched()
  } bind Consumer::class

  // Though a factory, every proxy wraps the same FirebaseRemoteConfig single.
  factory { _ ->
    FirebaseRemoteConfigProxy(
      get<FirebaseRemoteConfig>()
    )
  } bind RemoteConfigProxy::class

  factory { _ ->
    RemoteConfigUpdateTask(
      get<FirebaseRemoteConfig>(),
      get<RemoteConfigFetched>()
    )
  }
}
