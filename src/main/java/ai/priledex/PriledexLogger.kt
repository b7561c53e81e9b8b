package ai.priledex

import android.util.Log

/**
 * The SDK's log: messages and errors go to Logcat under one tag. [report] records an error that
 * the SDK could not handle. The same object is also reached as [instance] and [a].
 */
object PriledexLogger {
    private const val TAG = "PriledexSdk"

    val instance: PriledexLogger get() = this
    val a: PriledexLogger get() = this

    fun debug(message: String) { Log.d(TAG, message) }
    fun info(message: String) { Log.i(TAG, message) }
    fun warn(message: String) { Log.w(TAG, message) }
    fun log(message: String) { Log.d(TAG, message) }
    fun logMessage(message: String) { Log.d(TAG, message) }
    fun a(message: String) { Log.d(TAG, message) }
    fun e(message: String) { Log.e(TAG, message) }
    fun error(message: String, throwable: Throwable? = null) { Log.e(TAG, message, throwable) }
    fun error(throwable: Throwable) { Log.e(TAG, throwable.message, throwable) }
    fun b(message: String, throwable: Throwable) { Log.e(TAG, message, throwable) }
    fun warning(throwable: Throwable) { Log.w(TAG, throwable) }
    fun exception(throwable: Throwable) { Log.e(TAG, throwable.message, throwable) }
    fun logError(throwable: Throwable) { Log.e(TAG, throwable.message, throwable) }
    fun logThrowable(throwable: Throwable) { Log.e(TAG, throwable.message, throwable) }
    fun report(message: String, throwable: Throwable) { Log.e(TAG, "report: $message", throwable) }
}
