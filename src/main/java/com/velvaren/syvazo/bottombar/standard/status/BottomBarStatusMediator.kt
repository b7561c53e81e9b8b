/*
 * Feeds the account badge from three RxJava sources: message summaries, pending reviews and the
 * last order's status. Each source is mapped to a Boolean and is replaced by an empty stream when
 * the user is not signed in at call time. observeLastOrderStatus pushes only the unpaid-order flag
 * into the badge holder, while observeBadgeVisibility combines all three sources and sets the
 * visibility directly. Each observe method disposes its previous subscription before subscribing
 * again, so repeated calls replace the observer rather than adding another, and results arrive on
 * the Android main thread.
 */
package com.velvaren.syvazo.bottombar.standard.status

import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.mcc.message.MessageSummary
import com.velvaren.syvazo.domain.menu.MenuLastOrderStatus
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.feature.account.model.MenuRepository
import com.velvaren.syvazo.feature.account.model.MessageRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class BottomBarStatusMediator(
    private val accountBadgeVisibility: BottomBarAccountBadgeVisibility,
    private val menuRepository: MenuRepository,
    private val messageRepository: MessageRepository,
    private val user: UserStateHolder
) : BottomBarMenuItemStatusChanger {

    private var lastOrderStatusDisposable: Disposable? = null
    private var badgeVisibilityDisposable: Disposable? = null

    override fun observeLastOrderStatus() {
        lastOrderStatusDisposable?.dispose()
        lastOrderStatusDisposable = observeUnpaidOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RxDisposableObserver.create { isWaitingForPayment: Boolean ->
                accountBadgeVisibility.setOrderWaitingForPayment(isWaitingForPayment)
            })
    }

    override fun observeBadgeVisibility() {
        var messagesBadgeNeededObservable: Observable<Boolean>? = messageRepository
            .getMessagesObservable()
            .map { messageResource ->
                val messageSummary = messageResource.data
                hasMessagesToShow(messageSummary = messageSummary)
            }
        // The sign-in check runs once, when this method is called; signing in later does not turn
        // the source on until the method is called again.
        if (!user.isSignedIn()) {
            messagesBadgeNeededObservable = null
        }

        messagesBadgeNeededObservable = messagesBadgeNeededObservable ?: Observable.empty()

        var reviewsBadgeNeededObservable: Observable<Boolean>? = menuRepository
            .getMenuNotifications()
            .map { reviewsResource ->
                val pendingReviews = reviewsResource.data
                hasPendingReviewsToShow(pendingReviews = pendingReviews)
            }
        if (!user.isSignedIn()) {
            reviewsBadgeNeededObservable = null
        }

        reviewsBadgeNeededObservable = reviewsBadgeNeededObservable ?: Observable.empty()
        val orderWaitingForPaymentObservable = observeUnpaidOrder()
        badgeVisibilityDisposable?.dispose()
        // combineLatest waits for each source to emit once, so if any source is empty, as when
        // signed out, it completes without emitting and the badge keeps its last value.
        badgeVisibilityDisposable = Observable.combineLatest(
            messagesBadgeNeededObservable,
            reviewsBadgeNeededObservable,
            orderWaitingForPaymentObservable
        ) { areMCCMessagesAvailable: Boolean, arePendingReviewsAvailable: Boolean, isUnpaidOrderAvailable: Boolean ->
            accountBadgeVisibility.setHasNewMessages(areMCCMessagesAvailable || arePendingReviewsAvailable)
            // Before the OR of all three values goes downstream, the lambda also records the
            // messages-or-reviews flag in the holder as a side effect.
            areMCCMessagesAvailable || arePendingReviewsAvailable || isUnpaidOrderAvailable
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RxDisposableObserver.create { anyBadgeAvailable: Boolean ->
                accountBadgeVisibility.setVisibility(anyBadgeAvailable)
            })
    }

    override fun resetBadge() {
        accountBadgeVisibility.reset()
    }

    private fun hasPendingReviewsToShow(pendingReviews: PendingReviews?): Boolean {
        if (pendingReviews?.isAvailable != true) return false

        // Set differences drop ids the user already has: pending product ids {1,2} minus user
        // product ids {2} leaves {1}, so the result is true.
        val productsToReview = pendingReviews.productIds.toSet() - user.productIds
        val ordersToReview = pendingReviews.orderIds.toSet() - user.getOnlineOrderIds()
        return productsToReview.isNotEmpty() || ordersToReview.isNotEmpty()
    }

    private fun hasMessagesToShow(messageSummary: MessageSummary?): Boolean {
        // A null summary counts as nothing to show.
        messageSummary ?: return false

        val notificationsToDisplay = messageSummary.messageIds - user.getSavedItemIds()
        return notificationsToDisplay.isNotEmpty()
    }

    private fun observeUnpaidOrder(): Observable<Boolean> {
        // Maps each menu-items resource to true only when its data is present and its order status
        // is WAITING_FOR_PAYMENT; null data gives false.
        var result: Observable<Boolean>? = menuRepository
            .getMenuItems()
            .map { ordersResource ->
                ordersResource.data?.orderStatus == MenuLastOrderStatus.WAITING_FOR_PAYMENT
            }
        if (!user.isSignedIn()) {
            result = null
        }

        return result ?: Observable.empty()
    }
}
