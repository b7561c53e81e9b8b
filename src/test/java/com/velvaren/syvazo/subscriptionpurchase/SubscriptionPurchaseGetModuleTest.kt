/*
 * Resolves LoyaltyDetailsFormValidator from getModule() alone, with ValidationResources built from
 * the app context; validatePhoneNumber returns null for an accepted number and an error otherwise.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.subscriptionpurchase.personal.model.LoyaltyDetailsFormValidator
import com.velvaren.syvazo.validation.ValidationResources
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The subscription purchase module's loyalty details form check: a phone number with a gap after +48 is refused. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseGetModuleTest {
    @Test
    fun theLoyaltyFormRefusesAMalformedPhoneNumber() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // koinApplication makes a standalone Koin that is not registered globally, so no stopKoin
        // is needed afterwards.
        val koin = koinApplication { modules(module { factory { ValidationResources(context) } }, getModule()) }.koin
        val validator = koin.get<LoyaltyDetailsFormValidator>()

        assertNull(validator.validatePhoneNumber("600 700 800"))
        assertNotNull(validator.validatePhoneNumber("+48 600 700 800"))
    }
}
