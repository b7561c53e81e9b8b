/*
 * Turns popover commands from an Rx stream into one-shot UI events for the
 * missing-subscription-benefits popover, and maps the popover's UI actions back into events.
 * Collection of the stream starts in init and is tied to viewModelScope. Only
 * DisplayMissingBenefitsInfo commands show the popover, gated by the notifier. contentCache is the
 * state shared between showing and buying: showing saves the content, and buying reads it for
 * analytics.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.browser.popover.HomePopoverObserver
import com.velvaren.syvazo.browser.popover.SubscriptionMissingBenefitsFactory
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.common.popover.PopoverAction
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.domain.user.MissingSubscriptionBenefitsContent
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsSheetArgs
import com.velvaren.syvazo.platformanalytics.SubscriptionMissingBenefitsAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
internal class SubscriptionMissingBenefitsViewModel(
    private val analytics: SubscriptionMissingBenefitsAnalytics,
    private val observer: HomePopoverObserver,
    private val notifier: HomePopoverNotifier,
    private val factory: SubscriptionMissingBenefitsFactory,
    private val userStateChanger: UserStateChanger,
    private val contentCache: MissingBenefitsContentCache,
) : MviViewModel<SubscriptionMissingBenefitsEvent>() {

    /**
     * Starts collecting at construction, so no call from the UI is needed; collection lasts until
     * viewModelScope is cancelled.
     */
    init {
        observePopover()
    }

    private fun observePopover() {
        // catch is placed after onEach, so it logs an exception thrown by onPopoverAction as well
        // as one from the stream. In either case collection stops, and later popover commands are
        // not handled.
        observer
            .observe()
            .asFlow()
            .onEach { onPopoverAction(it) }
            .catch { Timber.e(it, "Error observing missing benefits popover") }
            .launchIn(viewModelScope)
    }

    private fun dismissPopover() {
        sendEvent(SubscriptionMissingBenefitsEvent.DismissPopover)
    }

    fun onAction(action: SubscriptionMissingBenefitsAction) {
        when (action) {
            is SubscriptionMissingBenefitsAction.OpenMissingBenefitsInfoSheet -> openTooltipSheet(action.actionDetails)
            is SubscriptionMissingBenefitsAction.OnPopoverDismiss -> dismissPopover()
            is SubscriptionMissingBenefitsAction.BuyPremiumClicked -> {
                // The order matters: the BuyPremium event is sent before DismissPopover, so
                // collectors see the navigation request first.
                buyPremium(action.destination)
                dismissPopover()
            }

            is SubscriptionMissingBenefitsAction.OnPopoverDisplayed -> recordPopoverDisplayed()
        }
    }

    private fun showMissingBenefitsInfo(content: MissingSubscriptionBenefitsContent) {
        // When the notifier declines, nothing is cached, tracked or sent, and contentCache keeps
        // any content saved earlier.
        if (!notifier.shouldShow()) {
            return
        }
        // The content is saved before the event is sent, so a later buyPremium call can read its
        // message for analytics.
        contentCache.save(content)
        analytics.trackMissingBenefitPopoverOpened(content.message.toPlainText())
        sendEvent(
            SubscriptionMissingBenefitsEvent.OpenSubscriptionMissingBenefitsPopover(
                factory.create(
                    content,
                )
            )
        )
    }

    private fun buyPremium(destination: String) {
        // If nothing was cached, the analytics call is skipped, but the BuyPremium event is still
        // sent.
        contentCache.content?.let { content ->
            analytics.trackMissingBenefitPopoverDismissed(content.message.toPlainText())
        }
        sendEvent(
            SubscriptionMissingBenefitsEvent.BuyPremium(
                destination = destination,
            )
        )
    }

    private fun onPopoverAction(action: PopoverAction) {
        // Every other popover kind is ignored here.
        when (action) {
            is PopoverAction.DisplayMissingBenefitsInfo -> showMissingBenefitsInfo(action.content)
            else -> Unit
        }
    }

    private fun recordPopoverDisplayed() {
        // Stores the wall-clock time in epoch milliseconds at which the popover was reported as
        // displayed.
        userStateChanger.setTimestamp(System.currentTimeMillis())
    }

    private fun openTooltipSheet(details: TooltipActionDetails?) {
        // A null details value sends no event, so the sheet does not open.
        details ?: return
        sendEvent(
            SubscriptionMissingBenefitsEvent.OpenTooltipActionDetails(
                args = TooltipActionDetailsSheetArgs(details = details),
            )
        )
    }

    companion object
}
