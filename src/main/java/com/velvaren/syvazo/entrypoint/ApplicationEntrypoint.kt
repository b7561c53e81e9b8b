package com.velvaren.syvazo.entrypoint

import android.app.Activity

/**
 * Names the activities that outside launches (app shortcuts, home screen widgets) open.
 */
interface ApplicationEntrypoint {
    /** The activity that a shortcut starts: the app's launcher. */
    fun activityClass(): Class<out Activity>

    /** The activity that a widget button starts with its action extra. */
    val widgetActivityClass: Class<out Activity>
}
