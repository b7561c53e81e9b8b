package com.melvarel.sdk

import android.util.Log

/** The SDK's log: debug lines and errors with their cause. */
object SMLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
