/*
 * Fixed shortcut settings for the SHOPPING_LIST action, one of the four configurations
 * ShortcutsManager.addDefaultShortcuts pushes to the launcher on each call.
 */
package com.velvaren.syvazo.common.shortcuts

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.domain.shortcut.ShortcutActionType

class ShoppingListShortcutConfig : ShortcutConfig(
        id = "shortcut_shopping_list_id",
        action = ShortcutActionType.SHOPPING_LIST,
        shortLabel = R.string.V,
        longLabel = R.string.R,
        icon = R.drawable.s,
        key = "SHORTCUT_SHOPPING_LIST_KEY"
)
