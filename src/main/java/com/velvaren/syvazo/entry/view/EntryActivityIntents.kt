package com.velvaren.syvazo.entry.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.entry.model.DestinationArgs
import com.velvaren.syvazo.main.view.MainActivity

/**
 * Leaves the entry activity for the main one: the main activity's intent carries the extras that
 * the launch brought (app shortcut and widget keys) and, when the entry flow resolved one, the
 * destination to open.
 */
class EntryActivityIntents(
    private val activity: Activity,
    private val activityContext: Context,
) {

    fun mainActivityIntent(destination: Destination? = null, isLaunchedFromLink: Boolean = false): Intent =
        Intent(activityContext, MainActivity::class.java).apply {
            activity.intent?.extras?.let(::putExtras)
            if (destination != null) {
                putExtra(DESTINATION_ARGS_KEY, DestinationArgs(destination, isLaunchedFromLink))
            }
        }

    /** Starts the main activity and closes the entry activity behind it. */
    fun openMainActivity(destination: Destination? = null, isLaunchedFromLink: Boolean = false) {
        activity.startActivity(mainActivityIntent(destination, isLaunchedFromLink))
        activity.finish()
    }

    private companion object {
        const val DESTINATION_ARGS_KEY = "DESTINATION_ARGS_KEY"
    }
}
