package com.velvaren.syvazo.entrypoint

/**
 * One action that the app's dispatcher runs once when the process starts.
 */
fun interface RunOnStartup {
    operator fun invoke()
}
