/*
 * Supplies the installment-methods screen's label and images from this module's resources. Koin's
 * factory scope creates a fresh instance for each injection, and the painters can only be loaded
 * during composition.
 */
package com.velvaren.syvazo.payment.installment.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.R
import org.koin.core.annotation.Factory

@Factory
internal class InstallmentMethodsResources {
    fun getLabel(): Label = Label.fromStringRes(R.string.installment_methods_label)

    object Painters {
        @Composable
        fun info(): Painter = painterResource(R.drawable.installment_info)

        @Composable
        fun logoPlaceholder(): Painter = painterResource(R.drawable.installment_logo_placeholder)
    }
}
