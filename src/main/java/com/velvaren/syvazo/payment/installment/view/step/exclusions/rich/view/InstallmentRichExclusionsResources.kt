/*
 * Turns Android string, plural and drawable resources into the texts, Labels and placeholder
 * painter used by the rich exclusions step. The text getters read through the injected Context,
 * and Koin's @Factory creates a new instance for each request.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.installment.R

import org.koin.core.annotation.Factory

@Factory
class InstallmentRichExclusionsResources(
    private val context: Context,
) {

    /**
     * products both picks the plural form and fills it in as the format argument, so 3 selects the
     * form for 3 and shows 3.
     */
    internal fun getProductsText(products: Int): String {
        return context.resources.getQuantityString(R.plurals.b, products, products)
    }

    internal fun getTitleText(): String {
        return context.getString(R.string.i)
    }

    internal fun getHeaderLabel(): Label {
        return context.getString(R.string.j).toLabel()
    }

    internal fun getExclusionsLabel(): Label {
        return context.getString(R.string.k).toLabel()
    }

    internal object Painters {
        @get:Composable
        internal val imagePlaceholder: Painter
            get() = painterResource(R.drawable.b)
    }
}
