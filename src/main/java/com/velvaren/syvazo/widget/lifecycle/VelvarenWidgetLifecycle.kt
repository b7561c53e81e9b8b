/*
 * Defines four widget hooks, each receiving a Context: enable, an incoming action string, a new
 * state, and disable.
 */
package com.velvaren.syvazo.widget.lifecycle

import android.content.Context
import com.velvaren.syvazo.widget.VelvarenWidgetState

interface VelvarenWidgetLifecycle {

    fun onEnabled(context: Context)

    fun onAction(context: Context, action: String)

    fun onStateChanged(context: Context, state: VelvarenWidgetState)

    fun onDisabled(context: Context)
}
