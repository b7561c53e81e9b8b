/*
 * Decides which home popover to show and publishes it as a stream. When no info pop-up was
 * displayed, it loads the session config in the background and builds an ordered list of eligible
 * popovers. It hands that list to a PopoverSession and emits the session's current action.
 * clearAndNotify advances the session and emits what it then reports, while reset returns
 * observers to NoPopover. The session-touching members lock the handler, and the subject starts
 * with NoPopover, so new observers always receive a value.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.browser.usecase.GetUserSessionConfig
import com.velvaren.syvazo.browser.view.toolbar.benefits.ShouldShowMissingBenefitsPopover
import com.velvaren.syvazo.common.playservices.in_app_update.InAppUpdate
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.common.popover.PopoverAction
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType
import com.velvaren.syvazo.common.reactive.RxMaybeObserver
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.koin.core.annotation.Singleton

@Singleton(binds = [HomePopoverNotifier::class])
@Suppress("unused")
class HomePopoverHandler(
    private val holder: UserStateHolder,
    private val inAppUpdate: InAppUpdate,
    private val sessionConfig: GetUserSessionConfig,
    private val shouldShowMissingBenefitsPopover: ShouldShowMissingBenefitsPopover,
): HomePopoverNotifier {

    /**
     * Each read builds a new serialized, hidden view of the subject that is delivered on the io
     * scheduler; hide keeps callers from casting it back and pushing values.
     */
    override val popovers: Observable<PopoverAction>
        get() = popoverSubject
            .toSerialized()
            .hide()
            .observeOn(Schedulers.io())

    /**
     * Declared after popovers but read only inside that getter, so the declaration order causes no
     * initialization problem.
     */
    private val popoverSubject: Subject<PopoverAction>  =
        BehaviorSubject.createDefault<PopoverAction>(PopoverAction.NoPopover)

    /**
     * Each read calls session.tryAcquire while holding the handler's lock, the same lock used by
     * the other methods that touch the session.
     */
    @get:Synchronized
    override val pendingPopover: Boolean
        get() = session.tryAcquire()

    private val session = PopoverSession()

    @Synchronized
    override fun clearAndNotify() {
        // The session advances before emitting, so observers get the action current after the
        // advance.
        session.advance()
        emitCurrentPopover()
    }

    @Synchronized
    override fun reset() {
        // NoPopover is pushed directly rather than through emitCurrentPopover, so observers are
        // told to hide even when the session reports no action.
        session.reset()
        popoverSubject.onNext(PopoverAction.NoPopover)
    }

    override fun triggerIfNoInfoPopUp(wasDisplayed: Boolean) {
        // When an info pop-up was already displayed, no config is loaded and nothing is emitted.
        if (!wasDisplayed) {
            sessionConfig.loadSessionConfigInBackground().subscribe(
                RxMaybeObserver.create(::notifyPopoverToDisplay)
            )
        }
    }

    private fun emitCurrentPopover() {
        // A null current action emits nothing and leaves the subject's last value in place.
        session.getCurrentAction()?.let {
            popoverSubject.onNext(it)
        }
    }

    @Synchronized
    private fun notifyPopoverToDisplay(sessionConfig: UserSessionConfig) {
        session.replaceCandidates(buildPopoverActions(sessionConfig))
        emitCurrentPopover()
    }

    /**
     * List order is candidate order: account tutorial, funds, shortcuts, coupon center, then
     * missing benefits. Each helper returns null when its popover is not eligible, and that
     * popover is skipped.
     */
    private fun buildPopoverActions(sessionConfig: UserSessionConfig): List<PopoverAction> = buildList {
        accountTutorialAction()?.let(::add)
        fundsInfoAction(sessionConfig)?.let(::add)
        shortcutsInfoAction()?.let(::add)
        couponCenterAction()?.let(::add)
        missingBenefitsAction(sessionConfig)?.let(::add)
    }

    private fun accountTutorialAction(): PopoverAction? =
        if (canShowAccountTutorial()) PopoverAction.ShowAccountTutorial else null

    private fun fundsInfoAction(sessionConfig: UserSessionConfig): PopoverAction? =
        sessionConfig.funds
            ?.takeIf { isFundsMessageValid(sessionConfig) }
            ?.let(PopoverAction::ShowFundsInfo)

    private fun shortcutsInfoAction(): PopoverAction? =
        PopoverAction.ShowShortcutsInfo(ShortcutsPopoverType.AVAILABLE_FUNDS)
            .takeIf { canShowShortcutsInfo() }

    private fun couponCenterAction(): PopoverAction? =
        PopoverAction.ShowShortcutsInfo(ShortcutsPopoverType.COUPON_CENTER)
            .takeIf { canShowCouponCenter() }

    private fun missingBenefitsAction(sessionConfig: UserSessionConfig): PopoverAction? =
        sessionConfig.missingSubscriptionBenefits
            ?.takeIf { shouldShowMissingBenefitsPopover.isDue() }
            ?.let(PopoverAction::DisplayMissingBenefitsInfo)

    private fun isFundsMessageValid(sessionConfig: UserSessionConfig): Boolean =
        sessionConfig.funds
            ?.id
            ?.let(::isUnseenMessage)
            ?: false

    /**
     * Every can-show check here, and the funds check, fails while an in-app update is in progress;
     * the missing-benefits popover depends only on isDue.
     */
    private fun canShowAccountTutorial(): Boolean =
        !holder.isLegacyUser() &&
            !holder.isOnboardingCompleted &&
            !isAppUpdateAvailable()

    private fun canShowShortcutsInfo(): Boolean =
        !holder.isBiometricEnabled && !isAppUpdateAvailable()

    private fun canShowCouponCenter(): Boolean =
        !holder.isMarketingConsentGiven && !isAppUpdateAvailable()

    private fun isAppUpdateAvailable(): Boolean = inAppUpdate.isUpdateInProgress()

    /**
     * For example, id "a" with avatar URL "b" and no update running gives true, while an id equal
     * to the avatar URL gives false.
     */
    private fun isUnseenMessage(messageId: String): Boolean =
        messageId != (holder.getAvatarUrl() ?: "") && !isAppUpdateAvailable()
}
