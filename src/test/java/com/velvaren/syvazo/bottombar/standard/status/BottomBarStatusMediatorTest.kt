/*
 * Builds the account badge mediator on real menu and message repositories over a mocked network
 * and a signed-in user stub, then reads the badge flow's value once all work has run. The network
 * stub answers with a message summary holding id 7, and the ids the user stub reports through
 * getSavedItemIds count as read, so passing 7 there or not decides whether a message is unread.
 * The optional then block runs on the mediator between two settles, so a test can trigger another
 * update and see the badge after it.
 */
package com.velvaren.syvazo.bottombar.standard.status

import android.os.Looper
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.domain.mcc.message.MessageSummary
import com.velvaren.syvazo.domain.menu.MenuLastOrder
import com.velvaren.syvazo.domain.menu.MenuLastOrderStatus
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.feature.account.model.MenuRepository
import com.velvaren.syvazo.feature.account.model.MessageRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.test.rules.InstantTaskSchedulerRule
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab is badged while a message the user has not read waits, and not once it is read. */
@RunWith(RobolectricTestRunner::class)
class BottomBarStatusMediatorTest {

    @get:Rule
    val schedulers = InstantTaskSchedulerRule()

    private fun badgeFor(readIds: Set<MessageId>, then: BottomBarStatusMediator.() -> Unit = {}): Boolean {
        val network = mockk<Network> {
            every { fetchTaxInfo() } returns Single.just(MessageSummary(setOf(MessageId(7))))
            every { fetchSettings() } returns Single.just(PendingReviews(emptyList(), emptyList()))
            every { fetchSubscriptionStatus() } returns
                Single.just(MenuLastOrder(OnlineOrderId("1"), MenuLastOrderStatus.READY_FOR_COLLECTION, MarkupString("")))
        }
        val user = mockk<UserStateHolder>(relaxed = true) {
            every { isSignedIn() } returns true
            every { getSavedItemIds() } returns readIds
        }
        val badge = BottomBarAccountBadgeVisibility()
        // Draining the test scheduler and then the main looper lets work posted on either finish
        // before the value is read.
        val settle = { schedulers.scheduler.triggerActions(); shadowOf(Looper.getMainLooper()).idle() }
        // settle runs after observeBadgeVisibility and again after then, so the returned value
        // reflects both steps.
        BottomBarStatusMediator(badge, MenuRepository(network), MessageRepository(network), user).apply { observeBadgeVisibility(); settle(); then(); settle() }
        return badge.visibilityFlow.value
    }

    @Test
    fun anUnreadMessageBadgesTheAccountTab() {
        assertTrue(badgeFor(readIds = emptySet()))
        assertFalse(badgeFor(readIds = setOf(MessageId(7))))
    }

    @Test
    fun anUnreadMessageKeepsTheBadgeWhenTheLastOrderIsReadAgain() {
        // After notifyOrdersChanged has settled, the still unread message 7 must keep the badge
        // on.
        assertTrue(badgeFor(readIds = emptySet()) { notifyOrdersChanged() })
    }
}
