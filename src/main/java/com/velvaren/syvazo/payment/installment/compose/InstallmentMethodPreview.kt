/*
 * Supplies Compose preview parameters for an installment method row. Each of the four sample
 * states goes through createItem, which wraps the plain strings as markup text and gives every
 * item the same icon URL. The samples differ in tooltip, selection, availability and whether there
 * is a subtitle. The getter builds a new sequence on each read.
 */
package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentMethodPreview : PreviewParameterProvider<InstallmentMethodItemUiState> {
    override val values: Sequence<InstallmentMethodItemUiState>
        get() = sequenceOf(
            loanZeroItem(),
            p24LoanZeroItem(),
            santanderCreditItem(),
            santanderCreditZeroItem()
        )

    /**
     * The only sample with a tooltip.
     */
    fun loanZeroItem() = createItem(
        id = PaymentMethodId.LOAN_ZERO,
        title = "Raty 0%",
        subtitle = "164,99 zł x 10",
        hasTooltip = true
    )

    fun p24LoanZeroItem() = createItem(
        id = PaymentMethodId.P24LOAN_ZERO,
        title = "Małe raty",
        subtitle = "164,99 zł x 24"
    )

    fun santanderCreditItem() = createItem(
        id = PaymentMethodId.SANTANDER_CREDIT,
        title = "Raty Santander",
        subtitle = "Rozłóż zakupy na wygodne raty",
        isSelected = true
    )

    /**
     * Gives no subtitle, so createItem leaves it null. This is the only unavailable sample.
     */
    fun santanderCreditZeroItem() = createItem(
        id = PaymentMethodId.SANTANDER_CREDIT_ZERO,
        title = "Raty Santander 0%",
        isAvailable = false
    )

    /**
     * The defaults describe an available, unselected item with no tooltip. A null subtitle stays
     * null and is not wrapped as markup text.
     */
    fun createItem(
        id: PaymentMethodId,
        title: String,
        subtitle: String? = null,
        isAvailable: Boolean = true,
        isSelected: Boolean = false,
        hasTooltip: Boolean = false
    ) = InstallmentMethodItemUiState(
        id = id,
        title = MarkupTextUiState.fromText(title),
        subtitle = subtitle?.let { MarkupTextUiState.fromText(subtitle) },
        iconUrl = ImageUrl("https://images.example/raty.png"),
        isAvailable = isAvailable,
        isSelected = isSelected,
        hasTooltip = hasTooltip
    )
}
