/*
 * Groups both popover factories so one injected object supplies them.
 */
package com.velvaren.syvazo.browser.popover

import org.koin.core.annotation.Factory

@Factory
data class PopoverFactories(
    val accountTutorial: AccountTutorialPopoverFactory,
    val home: HomePopoverFactory
)
