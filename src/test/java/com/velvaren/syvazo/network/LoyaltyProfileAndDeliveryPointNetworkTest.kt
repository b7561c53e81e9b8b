/*
 * Runs two tests against a fresh ShopBackend through a signed-in network. The first runs
 * LoadSubscriptionProfile twice, before and after writing a subscription id into the backend's
 * user record, and compares the last emitted profile data each time. The second fetches delivery
 * points through UserDeliveryPointsRepository and reads the same user record to see which point
 * was stored. Both tests rely on the user map reflecting the backend's state in both directions:
 * the test's writes change the backend's answers, and the backend's writes are visible to the
 * test.
 */
package com.velvaren.syvazo.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.point.model.UserDeliveryPointsRepository
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.subscription.SubscriptionProfileSection.SubscriptionUserData
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseInfo
import com.velvaren.syvazo.domain.subscription.benefit.CardBenefitInfo
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loyalty profile (the account's and the home's card) and the delivery point chosen on the
 * purchase form's map, through the app's network against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyProfileAndDeliveryPointNetworkTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val network = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
        .signedInNetwork(ApplicationProvider.getApplicationContext())
    /**
     * first throws if no user with this email exists in the loaded data, so the test fails before
     * any call is made.
     */
    private val user = backend.shop.users.first { it["email"] == "jan@example.com" }

    @After
    fun stop() = backend.stop()

    @Test
    fun theProfileOffersTheSubscriptionUntilTheUserHasOneThenListsItsBenefits() {
        // The three other dependencies are relaxed mocks that answer every call with defaults, so
        // only the network's answers shape the profile. Each load() flow is collected to its end
        // and only the last emission's data is kept.
        val load = LoadSubscriptionProfile(mockk(relaxed = true), mockk(relaxed = true), network, mockk(relaxed = true))
        val offered = runBlocking { load().toList() }.last().data
        // Giving the record a subscription id turns the offer into a membership: the second load
        // carries no purchase info and lists benefits instead.
        user["subscriptionId"] = "monthly"
        val member = runBlocking { load().toList() }.last().data

        val number = LoyaltyCardNumber("2900700122331")
        assertEquals(SubscriptionUserData(number, SubscriptionPurchaseInfo("Premium miesięcznie", "9.99 PLN / mies.", "Kup"), null, null, null, null), offered)
        // The expected benefits are built from the backend's own benefit records, each with a null
        // third field, so the assertion follows whatever the loaded data holds.
        val benefits = backend.shop.subscriptionBenefits.map { CardBenefitInfo(MarkupString(it["title"] as String), ImageUrl(it["imageUrl"] as String), null) }
        assertEquals(SubscriptionUserData(number, null, benefits, null, null, null), member)
    }

    @Test
    fun aChosenPointIsSavedAsTheUsersAndAnUnknownOneIsRefused() {
        val repository = UserDeliveryPointsRepository(network)
        // blockingLast waits for the stream to complete and takes its final state. The known point
        // 501 ends without an error and is stored on the user; the unknown 9999 ends with an error
        // set.
        val saved = repository.fetchDeliveryPoint(DeliveryPointId(501)).blockingLast()
        val unknown = repository.fetchDeliveryPoint(DeliveryPointId(9999)).blockingLast()

        assertNull(saved.error)
        assertEquals(501, user["deliveryPointId"])
        assertNotNull(unknown.error)
    }
}
