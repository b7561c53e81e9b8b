/*
 * Turns each expiration item into a row with a formatted date label and an amount label, keeping
 * the input order.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewentity

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationItem
import org.threeten.bp.format.DateTimeFormatter

internal class ExpiringFundsEntryViewEntityFactory {

    companion object {
        /**
         * The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
         * dots; all instances share one immutable formatter.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

    private fun createDateLabel(item: AvailableFundsExpirationItem): Label {
        return Label.fromString(item.expirationDate.format(dateFormatter))
    }

    private fun createAmountLabel(item: AvailableFundsExpirationItem): Label {
        return item.funds.toDisplayString().toLabel()
    }

    fun createEntries(
        items: List<AvailableFundsExpirationItem>
    ): List<ExpiringFundsEntryViewEntity> {
        // Maps one to one, so an empty input gives an empty list.
        return items.map(this::createEntry)
    }

    private fun createEntry(item: AvailableFundsExpirationItem): ExpiringFundsEntryViewEntity {
        return ExpiringFundsEntryViewEntity(
            expirationDate = createDateLabel(item),
            funds = createAmountLabel(item)
        )
    }

}
