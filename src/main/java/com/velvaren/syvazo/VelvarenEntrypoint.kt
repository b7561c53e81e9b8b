package com.velvaren.syvazo

import android.app.Activity
import com.velvaren.syvazo.entry.view.EntryActivity
import com.velvaren.syvazo.entrypoint.ApplicationEntrypoint

/**
 * The app's entry for outside launches: shortcuts and widget buttons both go through the launcher
 * activity, which runs the entry flow and hands their extras on to the main screen.
 */
class VelvarenEntrypoint : ApplicationEntrypoint {
    override fun activityClass(): Class<out Activity> = EntryActivity::class.java

    override val widgetActivityClass: Class<out Activity> = EntryActivity::class.java
}
