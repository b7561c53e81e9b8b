package com.velvaren.syvazo.browser.usecase

import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.koin.core.annotation.Factory
import java.util.concurrent.TimeUnit

/**
 * Provides the user session configuration kept in [UserStateHolder].
 */
@Factory
class GetUserSessionConfig(
    private val holder: UserStateHolder
) {

    /**
     * Returns the cached session config; when it is missing, a delayed re-read is retried up to five times.
     */
    fun loadSessionConfigInBackground(): Maybe<UserSessionConfig> {
        // Maybe.just(holder) only starts the chain. retry(5) resubscribes all of it, so the config
        // is checked up to six times, and each miss waits one second.
        return Maybe.just(holder)
            .flatMap { getSessionConfigOrFetch() }
            .retry(5)
            .subscribeOn(Schedulers.computation())
    }

    private fun getSessionConfigOrFetch(): Maybe<UserSessionConfig> {
        return holder.sessionConfig?.let { Maybe.just(it) } ?: readSessionConfigDelayed()
    }

    // Reads the config again after one second and fails if it is still missing, so the caller can retry.
    private fun readSessionConfigDelayed(): Maybe<UserSessionConfig> {
        return Maybe.timer(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .flatMap {
                // Throwing inside flatMap becomes an error signal, which the retry above catches
                // to try again.
                holder.sessionConfig?.let { config -> Maybe.just(config) } ?: error(CONFIG_NOT_AVAILABLE)
            }
    }

    companion object {
        private val CONFIG_NOT_AVAILABLE = IllegalStateException("User session configuration is not available.")
    }
}
