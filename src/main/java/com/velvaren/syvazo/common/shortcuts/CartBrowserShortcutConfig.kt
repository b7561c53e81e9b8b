/*
 * Fixed shortcut settings for the CART_BROWSER action, passed to ShortcutsManager.addShortcut to
 * build one dynamic launcher shortcut.
 */
package com.velvaren.syvazo.common.shortcuts

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.domain.shortcut.ShortcutActionType

class CartBrowserShortcutConfig: ShortcutConfig(
    id = "shortcut_cart_browser_id",
    action = ShortcutActionType.CART_BROWSER,
    shortLabel = R.string.T,
    longLabel = R.string.P,
    icon = R.drawable.q,
    key = "SHORTCUT_CART_BROWSER_KEY"
)
