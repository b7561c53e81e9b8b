/*
 * Builds InstallmentCalculatorResult from its real subtitle builder, resources and chosen-method
 * factory, and checks both outcomes of createResult. A supported method becomes a result that
 * carries the fixed request code and the chosen method in its data Bundle, while a bank transfer
 * yields null.
 */
package com.velvaren.syvazo.payment.calculator

import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.payment.calculator.model.InstallmentSubtitleBuilder
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorResources
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorResult
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodFactory
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The installment calculator's confirm result: the chosen method goes back to the payment screen. */
@RunWith(RobolectricTestRunner::class)
class InstallmentCalculatorResultTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets a fresh
     * result object built on Robolectric's application context.
     */
    private val result = InstallmentCalculatorResult(
        InstallmentSubtitleBuilder(InstallmentCalculatorResources(ApplicationProvider.getApplicationContext())),
        ChosenPaymentMethodFactory(),
    )

    @Test
    fun confirmedMethodIsSentAsThePaymentData() {
        val method = P24NowPaymentMethod(PaymentMethodId.P24NOW, "P24 NOW", null, null, null, ImageUrl("https://img/p24"), null, null)

        val sent = result.createResult(method, null)!!

        assertEquals("PROVIDE_PAYMENT_DATA", sent.requestCode)
        val chosen = BundleCompat.getParcelable(sent.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)!!
        assertEquals(P24NowChosenPaymentMethod(method), chosen.chosenPaymentMethod)
        // Null here means no result is sent at all for a bank transfer; the second argument stays
        // null in both calls.
        assertNull(result.createResult(BankTransferPaymentMethod(PaymentMethodId.BANK_TRANSFER, "Transfer", null, null, null, null, ImageUrl("https://img/t"), null, null), null))
    }
}
