package com.velvaren.syvazo.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable

/**
 * Fetches and activates the remote config, then reports to [RemoteConfigFetched]. A failed fetch
 * leaves the last activated values (or the defaults) in force and still counts as done.
 */
class RemoteConfigUpdateTask(
    private val remoteConfig: FirebaseRemoteConfig,
    private val fetched: RemoteConfigFetched,
) {
    fun execute(): Completable = Completable.create { emitter ->
        remoteConfig.fetchAndActivate { _, _ ->
            fetched.accept(true)
            emitter.onComplete()
        }
    }
}
