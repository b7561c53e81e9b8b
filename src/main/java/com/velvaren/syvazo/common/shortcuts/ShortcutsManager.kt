/*
 * Publishes dynamic launcher shortcuts via ShortcutManagerCompat. Default shortcuts launch the
 * entrypoint activity with the shortcut_click data URI, and addShortcut adds the config's action
 * name as an extra under the config's key.
 */
package com.velvaren.syvazo.common.shortcuts

import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.entrypoint.ApplicationEntrypoint

class ShortcutsManager(private val entrypoint: ApplicationEntrypoint,
                       private val wrapped: ApplicationContextWrapper
                       ) {

    companion object {
        // Data URI set on every shortcut launch intent
        val clickUri: Uri = Uri.parse("shortcut_click")
    }

    /**
     * NEW_TASK with CLEAR_TASK makes a shortcut tap start the activity in a fresh task, discarding
     * any existing one.
     */
    fun createLaunchIntent() : Intent =
            Intent(Intent.ACTION_VIEW, clickUri, wrapped.context, entrypoint.activityClass()).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

    fun addShortcut(
            intent: Intent,
            config: ShortcutConfig
                           ) {
        wrapped.context.let {
            val shortcut = ShortcutInfoCompat.Builder(it, config.id)
                    .setShortLabel(it.getString(config.shortLabel))
                    .setLongLabel(it.getString(config.longLabel))
                    .setIcon(IconCompat.createWithResource(it, config.icon))
                    .setIntent(intent.putExtra(config.key, config.action.name))
                    .build()
            ShortcutManagerCompat.pushDynamicShortcut(it, shortcut)
        }
    }

    fun addDefaultShortcuts() {
        // A new intent per shortcut keeps each config's extra off the other shortcuts' intents.
        addShortcut(createLaunchIntent(), AccountShortcutConfig())
        addShortcut(createLaunchIntent(), CartBrowserShortcutConfig())
        addShortcut(createLaunchIntent(), ShoppingListShortcutConfig())
        addShortcut(createLaunchIntent(), SearchShortcutConfig())
    }
}
