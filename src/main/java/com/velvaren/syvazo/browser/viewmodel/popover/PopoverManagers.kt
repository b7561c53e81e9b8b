package com.velvaren.syvazo.browser.viewmodel.popover

import org.koin.core.annotation.Factory

/**
 * Collection of all popover managers.
 *
 * @property shortcuts The [ShortcutsPopoverManager] that manages the display and interactions related to the shortcuts popover.
 * @property accountTutorial The [AccountTutorialPopoverManager] that manages the state of the account tutorial popover.
 */
@Factory
internal data class PopoverManagers(
    val shortcuts: ShortcutsPopoverManager,
    val accountTutorial: AccountTutorialPopoverManager,
)
