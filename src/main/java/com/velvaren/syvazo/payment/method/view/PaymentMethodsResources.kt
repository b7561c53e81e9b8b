/*
 * Supplies the payment-method screen's drawables and text labels from Android resources. Painters
 * must be called from composable code because painterResource runs inside a composition. Labels
 * are plain getters over string resource ids.
 */
package com.velvaren.syvazo.payment.method.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.common.R as commonR
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.R
import org.koin.core.annotation.Factory

@Factory
internal class PaymentMethodsResources {

    /**
     * A nested object, so it is reached through the class name rather than an injected instance.
     */
    object Painters {

        @Composable
        fun logoPlaceholder(): Painter = painterResource(R.drawable.logo_placeholder)

        @Composable
        fun info(): Painter = painterResource(commonR.drawable.ic_info)
    }

    /**
     * A custom getter with no backing field, so each read builds a fresh Label.
     */
    val firstLabel get() = Label.fromResource(R.string.payment_methods_first_label)
    val secondLabel get() = Label.fromResource(R.string.payment_methods_second_label)
    val thirdLabel get() = Label.fromResource(R.string.payment_methods_third_label)
    val fourthLabel get() = Label.fromResource(R.string.payment_methods_fourth_label)
    val fifthLabel get() = Label.fromResource(R.string.payment_methods_fifth_label)
    val sixthLabel get() = Label.fromResource(R.string.payment_methods_sixth_label)
    val unavailableMethodsHeader get() = Label.fromResource(R.string.payment_methods_unavailable_header)
    val installmentCallToAction get() = Label.fromResource(R.string.payment_methods_installment_call_to_action)
    val changeCallToAction get() = Label.fromResource(R.string.payment_methods_change_call_to_action)
    val unavailableMethodsDescription get() = Label.fromResource(R.string.payment_methods_unavailable_description)
}
