package com.velvaren.syvazo.usecase

import com.velvaren.syvazo.domain.analytics.AppEntryLoaderErrorType
import com.velvaren.syvazo.platformanalytics.AppAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigUpdateTask
import io.reactivex.Completable
import java.io.IOException

/**
 * Fetches and activates the remote config; completes when the new values are in force. A fetch
 * that fails for want of a connection is reported as an entry loader error.
 */
class WaitForRemoteConfigUpdate(
    private val remoteConfigUpdateTask: RemoteConfigUpdateTask,
    private val appAnalytics: AppAnalytics,
) {
    operator fun invoke(): Completable =
        remoteConfigUpdateTask.execute()
            .doOnError { error ->
                if (error is IOException) {
                    appAnalytics.onEntryLoaderError(AppEntryLoaderErrorType.NO_INTERNET_CONNECTION)
                }
            }
}
