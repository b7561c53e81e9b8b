/*
 * Assembles the expiring-funds screen model from two money totals and the expiration details.
 * createViewEntity computes the expiring share, the total label, the footer and an ordered item
 * list. It hands row building to the entry factory and header building to the header factory. The
 * list holds up to two sections, secondary first and primary second, each made of a header, the
 * shared info item and that section's rows.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewentity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.valueobject.FundsShare
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails
import java.math.BigDecimal

internal class ExpiringFundsDetailsViewEntityFactory(
    private val entries: ExpiringFundsEntryViewEntityFactory,
    private val headers: ExpiringFundsHeaderViewEntityFactory
) {

    /**
     * Secondary items become the first section of the list; see buildItems.
     */
    private fun createExpiringEntries(
        details: AvailableFundsExpirationDetails
    ): List<ExpiringFundsViewEntity> {
        val funds = details.secondaryItems
        return entries.createEntries(funds)
    }

    private fun createEntries(
        details: AvailableFundsExpirationDetails
    ): List<ExpiringFundsViewEntity> {
        val funds = details.primaryItems
        return entries.createEntries(funds)
    }

    fun createViewEntity(
        currentFunds: Money,
        expiringFunds: Money,
        details: AvailableFundsExpirationDetails
    ): ExpiringFundsDetailsViewEntity {
        val share = calculateShare(currentFunds, expiringFunds)
        // The total comes from details.totalExpiringFunds, not from the expiringFunds argument, so
        // the label and the share can rest on different amounts.
        val totalExpiringFundsLabel = createTotalLabel(details)
        val items = buildItems(details)
        val footer = createFooter(details)
        return ExpiringFundsDetailsViewEntity(
            expiringFundsShare = share,
            totalExpiringFundsLabel = totalExpiringFundsLabel,
            expiringFundsItems = items,
            footer = footer
        )
    }

    private fun buildItems(details: AvailableFundsExpirationDetails): List<ExpiringFundsViewEntity> {
        val items = ArrayList<ExpiringFundsViewEntity>()
        val expiringFundsEntries = createExpiringEntries(details)
        val fundsEntries = createEntries(details)

        // A section is added only when it has rows, so an empty source list drops its header and
        // info item as well; with both sources empty the result is an empty list.
        if (expiringFundsEntries.isNotEmpty()) {
            items += headers.createSecondaryHeader(details)
            items += ExpiringFundsInfoViewEntity
            items += expiringFundsEntries
        }

        if (fundsEntries.isNotEmpty()) {
            items += headers.createPrimaryHeader(details)
            items += ExpiringFundsInfoViewEntity
            items += fundsEntries
        }

        return items
    }

    // Share of the expiring funds in the sum of current and expiring funds
    private fun calculateShare(currentFunds: Money, expiringFunds: Money): Int {
        val currentAmount = currentFunds.amount
        val expiringAmount = expiringFunds.amount
        val allFunds = currentAmount + expiringAmount
        // For example, 300 current and 100 expiring pass 100 to FundsShare with a denominator of
        // 400.
        return FundsShare.of(expiringAmount).withDenominator(allFunds).percent
    }

    private fun createFooter(details: AvailableFundsExpirationDetails): Label {
        return Label.fromString(details.footer)
    }

    private fun createTotalLabel(details: AvailableFundsExpirationDetails): Label {
        return details.totalExpiringFunds.toAmountLabel()
    }

    private fun BigDecimal.toAmountLabel(): Label {
        return Money.of(this).toLabel()
    }

}
