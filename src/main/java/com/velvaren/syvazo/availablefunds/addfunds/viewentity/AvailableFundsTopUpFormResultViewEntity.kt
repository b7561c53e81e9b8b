/*
 * Holds what the top-up result screen shows: the status, its icon, an optional title and subtitle,
 * and an optional action for the button that starts another top-up.
 */
package com.velvaren.syvazo.availablefunds.addfunds.viewentity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpStatus

class AvailableFundsTopUpFormResultViewEntity(
    val status: AvailableFundsTopUpStatus,
    val statusIcon: Image,
    val statusTitle: Label?,
    val statusSubtitle: Label?,
    val topUpFundsAgainButtonAction: (() -> Unit)?
)
