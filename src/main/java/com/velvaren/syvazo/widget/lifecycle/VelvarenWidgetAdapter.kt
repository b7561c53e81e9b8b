/*
 * Gives every VelvarenWidgetLifecycle hook an empty body, so each plugin overrides only the hooks
 * it needs and its super calls do nothing.
 */
package com.velvaren.syvazo.widget.lifecycle

import android.content.Context
import com.velvaren.syvazo.widget.VelvarenWidgetState

abstract class VelvarenWidgetAdapter : VelvarenWidgetLifecycle {

    override fun onEnabled(context: Context) = Unit

    override fun onAction(context: Context, action: String) = Unit

    override fun onStateChanged(context: Context, state: VelvarenWidgetState) = Unit

    override fun onDisabled(context: Context) = Unit
}
