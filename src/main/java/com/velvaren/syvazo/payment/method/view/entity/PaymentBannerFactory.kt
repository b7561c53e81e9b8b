/*
 * Turns the optional payment banner in the screen args into info-banner UI state, rendering its
 * title from markup and routing clicks to the caller's bottom-sheet handler.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
internal class PaymentBannerFactory {
    /**
     * Null when args carry no payment banner. The banner and its text open the same bottom sheet
     * details.
     */
    fun createBanner(
        args: PaymentMethodsArgs,
        onClick: (BottomSheetDetails) -> Unit,
    ): MarkupInfoBannerUiState? = args.paymentBanner?.let {
        val infoBanner = it.infoBanner
        // The details are read once here, so both click lambdas reuse the value taken when the
        // banner was built.
        val bottomSheetDetails = it.bottomSheet
        MarkupInfoBannerUiState(
            text = MarkupTextUiState.fromMarkup(infoBanner.title),
            onClick = { onClick(bottomSheetDetails) },
            onTextClick = { onClick(bottomSheetDetails) },
        )
    }
}
