/*
 * Screen model for expiring funds: a percentage share, a total label, the ordered list items and a
 * footer.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewentity

import com.velvaren.syvazo.common.model.Label

internal class ExpiringFundsDetailsViewEntity(
    val expiringFundsShare: Int,
    val totalExpiringFundsLabel: Label,
    val expiringFundsItems: List<ExpiringFundsViewEntity>,
    val footer: Label
)
