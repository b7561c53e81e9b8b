/*
 * Groups the popover analytics, factories, notifier, observer and managers into one value so they
 * can be injected as a single dependency, and Koin builds a new instance on each request.
 */
package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.browser.popover.HomePopoverObserver
import com.velvaren.syvazo.browser.popover.PopoverFactories
import com.velvaren.syvazo.browser.viewmodel.popover.PopoverManagers
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.platformanalytics.PopoverAnalytics

import org.koin.core.annotation.Factory

@Factory
internal data class HomePopover(
    val analytics: PopoverAnalytics,
    val factories: PopoverFactories,
    val notifier: HomePopoverNotifier,
    val observer: HomePopoverObserver,
    val managers: PopoverManagers,
)
