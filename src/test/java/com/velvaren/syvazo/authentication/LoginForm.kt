package com.velvaren.syvazo.authentication

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.start.RunningApp

/**
 * The login form that the app opens, filled as its user fills it: the e-mail, then the password
 * that it asks for, each with the form's button, until the session is signed in.
 */
object LoginForm {

    fun signIn(app: RunningApp, email: String = "jan@example.com", password: String = "tajne-haslo") {
        app.awaitOrFail("the login form", 20_000) { app.screen is LoginFragment }
        val login = app.screen as LoginFragment
        app.awaitOrFail("the signed-in session", 30_000) {
            if (app.screen === login) {
                val form = login.requireView()
                val step = if (form.requireViewById<View>(R.id.login_password).visibility == View.VISIBLE) R.id.login_password else R.id.login_email
                form.requireViewById<EditText>(step).setText(if (step == R.id.login_email) email else password)
                // Tapped only when it takes taps, as a user can't tap it while the form's request runs.
                form.requireViewById<Button>(R.id.login_next).takeIf { it.isEnabled }?.performClick()
                app.idle(100)
            }
            app.get<SessionStateHolder>().getSessionState() is SessionValid
        }
    }
}
