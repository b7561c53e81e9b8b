package com.velvaren.syvazo.domain.account.funds

import com.velvaren.syvazo.domain.Money

/**
 * @property totalFunds ile mamy środków na koncie
 * @property expirationDetails dokładne dane wygasania
 */
data class AccountAvailableFundsSection(
    val totalFunds: Money,
    val expirationDetails: AccountAvailableFundsExpiration?
)
