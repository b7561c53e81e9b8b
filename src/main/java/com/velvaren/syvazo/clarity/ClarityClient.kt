package com.velvaren.syvazo.clarity

import com.velvaren.syvazo.domain.user.UserId

/**
 * Abstracts session-recording control: initializing, pausing, resuming, and setting user, session
 * and custom tags.
 */
interface ClarityClient {

	fun setUserId(id: UserId?)

	fun pauseTracking()

	fun setCustomTag(tag: String, vararg values: String)

	fun clearUserId()

	fun setSessionId(id: String)

	fun resumeTracking()

	fun clearSessionId()

	fun initialize()
}
