/*
 * Fixed shortcut settings for the SEARCH action; its key names the extra that carries the action
 * name.
 */
package com.velvaren.syvazo.common.shortcuts

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.domain.shortcut.ShortcutActionType

class SearchShortcutConfig : ShortcutConfig(
    id = "shortcut_search_id",
    action = ShortcutActionType.SEARCH,
    shortLabel = R.string.U,
    longLabel = R.string.Q,
    icon = R.drawable.r,
    key = "SHORTCUT_SEARCH_KEY"
)
