/*
 * Fixed shortcut settings for the ACCOUNT action: its shortcut id, label and icon resources, and
 * the intent extra key.
 */
package com.velvaren.syvazo.common.shortcuts

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.domain.shortcut.ShortcutActionType

class AccountShortcutConfig : ShortcutConfig(
        id = "shortcut_subscription_dashboard_id",
        action = ShortcutActionType.ACCOUNT,
        shortLabel = R.string.W,
        longLabel = R.string.S,
        icon = R.drawable.p,
        key = "SHORTCUT_ACCOUNT_KEY"
)
