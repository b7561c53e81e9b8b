/*
 * Header row of the expiring-funds list; as a data class it compares by title, amount and tint.
 */
package com.velvaren.syvazo.availablefunds.expiring.viewentity

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label

internal data class ExpiringFundsHeaderViewEntity(
    val title: Label,
    val amount: Label,
    val decoratorTint: Color
) : ExpiringFundsViewEntity
