package com.velvaren.syvazo.feature.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.start.RunningApp

/** The account reached as its user reaches it, by the bottom bar's account tab, and its settings by the settings icon (shown on a tablet's screen). */
object AccountTab {

    fun open(app: RunningApp) {
        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        app.awaitOrFail("account", 30_000) { app.shows(AccountFragment::class.java) }
    }

    fun openSettings(app: RunningApp) {
        open(app)
        val settingsIcon = app.app.getString(R.string.A)
        app.awaitOrFail("the account's settings icon", 30_000) { runCatching { ScreenTexts.clickDescribed(app.root, settingsIcon) }.getOrDefault(false) }
        app.awaitOrFail("settings") { app.shows(SettingsFragment::class.java) }
    }
}

/** Whether the top activity shows a [type] screen, itself or inside its panel. */
fun RunningApp.shows(type: Class<*>): Boolean = shown(type) != null

/** The [type] screen that the top activity shows, itself or inside its panel. */
fun RunningApp.shown(type: Class<*>): Fragment? = (activity as? FragmentActivity)?.supportFragmentManager?.let { holds(it, type) }

private fun holds(manager: FragmentManager, type: Class<*>): Fragment? =
    manager.fragments.filter { it.isResumed }.firstNotNullOfOrNull { if (type.isInstance(it)) it else holds(it.childFragmentManager, type) }
