/*
 * Supplies the texts and image for the payment cards list screen. The Label getters return
 * unresolved Label.Resource values for a caller to resolve later. Texts and Painters resolve their
 * resources immediately, so they can only be called inside a composition.
 */
package com.velvaren.syvazo.payment.paycard.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListArgs

import org.koin.core.annotation.Factory

@Factory
class PaymentCardsListResources {
    fun headerLabel(): Label = Label.Resource(R.string.payment_cards_header)
    fun footerLabel(): Label = Label.Resource(R.string.payment_cards_footer)

    fun toolbarLabel(): Label = Label.Resource(R.string.payment_cards_toolbar_title)

    /**
     * STORE_CART gets its own text, and the other four sources share the cart text. The when is an
     * expression with no else branch, so a new PurchaseSource value stops this from compiling
     * until it is mapped here.
     */
    fun sourceLabel(args: PaymentCardsListArgs): Label {
        return when (args.purchaseSource) {
            PurchaseSource.CART,
            PurchaseSource.CART_WITH_SUBSCRIPTION,
            PurchaseSource.SUBSCRIPTION,
            PurchaseSource.STORE_ONBOARDING -> {
                Label.Resource(R.string.payment_cards_cart_source)
            }
            PurchaseSource.STORE_CART -> {
                Label.Resource(R.string.payment_cards_store_cart_source)
            }
        }
    }

    object Texts {
        @Composable fun loadingCard(): String = stringResource(R.string.payment_cards_loading_card)
        @Composable fun addCard(): String = stringResource(R.string.payment_cards_add_card)
        @Composable fun emptyTitle(): String = stringResource(R.string.payment_cards_empty_title)
        @Composable fun emptyAction(): String = stringResource(R.string.payment_cards_empty_action)
    }

    object Painters {
        @Composable fun emptyCardImage(): Painter = painterResource(R.drawable.payment_cards_empty_image)
    }
}
