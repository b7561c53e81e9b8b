/*
 * Sealed base for shortcut settings: shortLabel, longLabel and icon are resource ids, which
 * ShortcutsManager resolves through the context.
 */
package com.velvaren.syvazo.common.shortcuts

import com.velvaren.syvazo.domain.shortcut.ShortcutActionType

sealed class ShortcutConfig(val id: String,
                            val action: ShortcutActionType,
                            val shortLabel: Int,
                            val longLabel: Int,
                            val icon: Int,
                            val key: String)
