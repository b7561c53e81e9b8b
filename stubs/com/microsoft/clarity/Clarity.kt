// Stand-in for the session analytics SDK's entry (the SDK is not served): records nothing anywhere, it only keeps what it
// was told, so the app's calls run; initialize answers true once it has a project id.
package com.microsoft.clarity

import android.content.Context
import android.view.View
import java.lang.ref.WeakReference

object Clarity {
    @Volatile var config: ClarityConfig? = null; private set
    @Volatile var isPaused: Boolean = false; private set
    @Volatile var customUserId: String? = null; private set
    @Volatile var customSessionId: String? = null; private set
    val customTags = mutableMapOf<String, List<String>>()
    val maskedViews = mutableListOf<WeakReference<View>>()

    fun initialize(context: Context, config: ClarityConfig): Boolean {
        if (config.projectId.isBlank()) return false
        this.config = config
        return true
    }

    fun setCustomUserId(id: String): Boolean { customUserId = id; return true }
    fun setCustomSessionId(id: String): Boolean { customSessionId = id; return true }
    fun setCustomTag(tag: String, vararg values: String): Boolean { customTags[tag] = values.toList(); return true }
    fun pause(): Boolean { isPaused = true; return true }
    fun resume(): Boolean { isPaused = false; return true }
    fun maskView(view: View): Boolean { maskedViews.add(WeakReference(view)); return true }
}
