// Stand-in for the session analytics SDK's internal state holder (the SDK is not served): the running session, or what was
// set before one started, under the lock p; errors are counted.
package com.microsoft.clarity.a

import android.view.View
import com.microsoft.clarity.SessionStartedCallback
import com.microsoft.clarity.models.ConsentStatus
import com.microsoft.clarity.models.telemetry.ErrorType
import java.lang.ref.WeakReference

internal object I {
    val p = Any()
    @JvmField var a: Session? = null
    @JvmField var k: SessionStartedCallback? = null
    @JvmField var j: String? = null
    @JvmField var m: SessionStartedCallback? = null
    @JvmField var l: Boolean = false
    @JvmField var o: ConsentStatus? = null
    @JvmField val e: MutableList<WeakReference<View>> = mutableListOf()
    val errors = mutableListOf<Pair<Exception, ErrorType>>()

    fun a(exception: Exception, errorType: ErrorType) {
        errors.add(exception to errorType)
    }
}

/** A running recording session: its screen settings (a), its consent settings (b) and its masked views. */
internal class Session {
    val a = ScreenSettings()
    val b = ConsentSettings()
    var startedCallback: SessionStartedCallback? = null
    val maskedViews = mutableListOf<WeakReference<View>>()

    fun a(callback: SessionStartedCallback) { startedCallback = callback }
    fun b(view: View) { maskedViews.add(WeakReference(view)) }

    class ScreenSettings {
        var v: String? = null
        var resumedCallback: SessionStartedCallback? = null
        fun a(callback: SessionStartedCallback) { resumedCallback = callback }
    }

    class ConsentSettings {
        var status: ConsentStatus? = null
        fun a(status: ConsentStatus, origin: com.microsoft.clarity.i.s) { this.status = status }
    }
}
