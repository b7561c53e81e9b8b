package com.melvarel.sdk

/** Receives the result of a background task, null when there was none. */
interface GlobalCallback {
    fun onAfterProcess(result: Any?)
}
