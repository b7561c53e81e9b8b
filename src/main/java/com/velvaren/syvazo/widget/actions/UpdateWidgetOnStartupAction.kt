/*
 * Runs at application startup and asks the widget to refresh by sending the refresh broadcast. The
 * same send happens after sign-in and after sign-out.
 */
package com.velvaren.syvazo.widget.actions

import android.content.Context
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class UpdateWidgetOnStartupAction(private val context: Context) : RunOnStartup {

    override fun invoke() {
        // Any exception from send, such as one for a cancelled PendingIntent, is not caught and
        // reaches the startup caller.
        VelvarenWidgetIntent.run { context.getRefreshPendingIntent().send() }
    }

    companion object {
        @JvmStatic
        val qualifier: StringQualifier = named("UpdateWidgetOnStartupAction")
    }
}
