package com.velvaren.syvazo.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccountResult
import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loyalty account's completeness check (which the purchase thank-you page makes), against the
 * backend replacement: complete while the shop knows the user's names and phone; once the phone is
 * cleared, incomplete, carrying what the account form starts from.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCompletenessNetworkTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theAccountIsCompleteUntilItLacksThePhone() {
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        assertEquals(CompleteLoyaltyAccountResult.Complete, network.getCurrentSubscription().blockingGet())

        network.updateUserAccount(UserAccountData(null, null, PhoneNumber(""), null)).blockingGet()
        val expected = CompleteLoyaltyAccountResult.Incomplete(CompleteLoyaltyAccount("Jan", "Kowalski", "", null, null))
        assertEquals(expected, network.getCurrentSubscription().blockingGet())
    }
}
