/*
 * Triggers a widget refresh after sign-out by sending the same refresh PendingIntent used on
 * sign-in and startup, which VelvarenWidgetProvider receives as a broadcast.
 */
package com.velvaren.syvazo.widget.actions

import android.content.Context
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class UpdateWidgetOnLogoutAction(private val context: Context) : AsynchronousActionAfterSignOut {

    override fun execute() {
        VelvarenWidgetIntent.run { context.getRefreshPendingIntent().send() }
    }

    companion object {
        @JvmStatic
        val qualifier: StringQualifier = named("UpdateWidgetOnLogoutAction")
    }
}
