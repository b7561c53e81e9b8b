/*
 * Supplies sample payment method entities to Compose previews. values yields five samples, each
 * built through create. create fixes the icon URL, marks the item available and unselected, and
 * sets no-op handlers, so the samples differ only in their labels.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodViewEntity

import java.util.UUID

class PaymentMethodPreview : PreviewParameterProvider<PaymentMethodViewEntity> {

    /**
     * A getter rather than a stored property, so each read builds a new sequence whose entities
     * have new random identifiers.
     */
    override val values: Sequence<PaymentMethodViewEntity>
        get() = sequenceOf(
            blik(),
            payPo(),
            googlePay(),
            giftCard(),
            installments()
        )

    fun blik() = create(
        title = "BLIK".toLabel(),
    )

    fun payPo() = create(
        title = "PayPo".toLabel(),
        subtitle = "Zamów teraz, zapłać za 30 dni".toLabel()
    )

    fun googlePay() = create(
        title = "Google Pay".toLabel()
    )

    /**
     * The only sample that passes all three labels, so it is the one that shows a call to action.
     */
    fun giftCard() = create(
        title = "eKarta/karta prezentowa".toLabel(),
        subtitle = "Kod karty: 8010004417445".toLabel(),
        callToAction = "Wykorzystaj kod".toLabel()
    )

    fun installments() = create(
        title = "Nie płać teraz".toLabel(),
        subtitle = "Raty 0% 164,99 zł x 60".toLabel(),
    )

    /**
     * Every call takes a fresh UUID, so two entities built from the same labels still have
     * different identifiers.
     */
    fun create(
        title: Label,
        subtitle: Label? = null,
        callToAction: Label? = null
    ) = PaymentMethodViewEntity(
        identifier = UUID.randomUUID().toString(),
        title = title,
        subtitle = subtitle,
        callToAction = callToAction,
        iconUrl = ImageUrl("https://images.example/karta_prezentowa.png"),
        isAvailable = true,
        isSelected = false,
        onCallToActionClick = null,
        onTooltipClick = {},
        onItemClick = {}
    )

    companion object
}
