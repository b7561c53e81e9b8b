package com.velvaren.syvazo.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of the remote config: the Firebase instance with the app's defaults.
 */
@Module
@ComponentScan
class RemoteConfigModule {
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply { setDefaults(RemoteConfigDataHolder.DEFAULTS) }
}
