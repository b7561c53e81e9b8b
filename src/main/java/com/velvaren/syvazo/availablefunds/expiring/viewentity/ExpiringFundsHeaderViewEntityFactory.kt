/*
 * Builds the two section headers for the expiring-funds list from the same details. Each header
 * pairs a title resource formatted with details.titleArgument, an amount label from the matching
 * primary or secondary amount, and a fixed tint color resource.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewentity

import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails

internal class ExpiringFundsHeaderViewEntityFactory {

    /**
     * Uses secondaryAmount, the q title and the a tint; this header leads the first section of the
     * list.
     */
    fun createSecondaryHeader(
        details: AvailableFundsExpirationDetails
    ): ExpiringFundsHeaderViewEntity {
        return ExpiringFundsHeaderViewEntity(
            title = createSecondaryTitleLabel(details),
            amount = createSecondaryAmountLabel(details),
            decoratorTint = createSecondaryTint()
        )
    }

    /**
     * Mirrors the secondary header but uses primaryAmount, the r title and the b tint.
     */
    fun createPrimaryHeader(
        details: AvailableFundsExpirationDetails
    ): ExpiringFundsHeaderViewEntity {
        return ExpiringFundsHeaderViewEntity(
            title = createPrimaryTitleLabel(details),
            amount = createPrimaryAmountLabel(details),
            decoratorTint = createPrimaryTint()
        )
    }

    private fun createPrimaryTitleLabel(details: AvailableFundsExpirationDetails): Label {
        return Label.fromResource(R.string.r, details.titleArgument)
    }

    private fun createPrimaryAmountLabel(details: AvailableFundsExpirationDetails): Label {
        // Wraps the raw amount in Money so it is labelled the same way as the total in the details
        // factory.
        return Money.of(details.primaryAmount).toLabel()
    }

    private fun createPrimaryTint(): Color {
        return Color(R.color.b)
    }

    private fun createSecondaryTitleLabel(details: AvailableFundsExpirationDetails): Label {
        return Label.fromResource(R.string.q, details.titleArgument)
    }

    private fun createSecondaryAmountLabel(details: AvailableFundsExpirationDetails): Label {
        return Money.of(details.secondaryAmount).toLabel()
    }

    private fun createSecondaryTint(): Color {
        return Color(R.color.a)
    }

}
