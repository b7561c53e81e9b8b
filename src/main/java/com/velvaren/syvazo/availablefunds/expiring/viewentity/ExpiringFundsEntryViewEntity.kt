/*
 * A single list row holding a formatted expiration date and its amount.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewentity

import com.velvaren.syvazo.common.model.Label

internal class ExpiringFundsEntryViewEntity(
    val expirationDate: Label,
    val funds: Label
) : ExpiringFundsViewEntity
