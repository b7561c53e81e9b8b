// Stand-in for the session analytics SDK's callback type (the SDK itself is not served): told the started session's id.
package com.microsoft.clarity

fun interface SessionStartedCallback {
    fun onSessionStarted(sessionId: String)
}
