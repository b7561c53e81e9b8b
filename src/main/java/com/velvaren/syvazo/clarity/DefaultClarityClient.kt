/*
 * Implements ClarityClient as a singleton that forwards each call to the static Clarity SDK and
 * logs it through Timber. Clearing the user or session identifier writes the literal 'none' rather
 * than removing the value. resumeTracking initializes the SDK first, so callers need not call
 * initialize beforehand. The initialized flag is the only state, and it prevents repeated SDK
 * initialization.
 */
package com.velvaren.syvazo.clarity

import android.content.Context
import com.velvaren.syvazo.domain.user.UserId
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import org.koin.core.annotation.Single
import timber.log.Timber

@Single(binds = [ClarityClient::class])
class DefaultClarityClient(
    private val config: ClarityConfig,
    private val context: Context,
) : ClarityClient {

    /**
     * Holds Clarity.initialize's result, so after a failed start the next initialize or
     * resumeTracking call tries again.
     */
    @Volatile
    private var initialized: Boolean = false

    override fun setUserId(id: UserId?) {
        // A null id is sent as 'none', the same value that clearUserId writes.
        val userId = id?.value ?: "none"
        Clarity.setCustomUserId(userId)
        Timber.d("Clarity: Tracking allowed - user identifier %s updated.", userId)
    }

    override fun pauseTracking() {
        Clarity.pause()
        Timber.d("Clarity: Tracking disallowed - session paused.")
    }

    override fun setCustomTag(tag: String, vararg values: String) {
        Clarity.setCustomTag(tag, *values)
        Timber.d("Clarity: Setting custom tag %s with values %s.", tag, values.joinToString())
    }

    override fun clearUserId() {
        Clarity.setCustomUserId("none")
        Timber.d("Clarity: Tracking disallowed - user identifier cleared.")
    }

    override fun setSessionId(id: String) {
        Clarity.setCustomSessionId(id)
        Timber.d("Clarity: Tracking allowed - session identifier %s updated.", id)
    }

    override fun resumeTracking() {
        // Without this step, resuming before any initialize would act on an SDK that was never
        // started.
        initialize()
        Clarity.resume()
        Timber.d("Clarity: Tracking allowed - session resumed.")
    }

    override fun clearSessionId() {
        Clarity.setCustomSessionId("none")
        Timber.d("Clarity: Tracking disallowed - session identifier cleared.")
    }

    override fun initialize() {
        if (!initialized) {
            initialized = Clarity.initialize(context, config)
        }
    }

    companion object
}
