/*
 * Triggers a widget refresh after a successful sign-in by sending the refresh broadcast that
 * VelvarenWidgetIntent builds. The sign-in result and the intention are not read.
 */
package com.velvaren.syvazo.widget.actions

import android.content.Context
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class UpdateWidgetOnLoginAction(private val context: Context) : AsynchronousActionAfterSignIn {

    override fun execute(result: SignInSuccess, intention: LoginIntention) {
        VelvarenWidgetIntent.run { context.getRefreshPendingIntent().send() }
    }

    companion object {
        /**
         * Koin qualifier named after the class. JvmStatic also exposes it to Java callers as a
         * static getter.
         */
        @JvmStatic
        val qualifier: StringQualifier = named("UpdateWidgetOnLoginAction")
    }
}
