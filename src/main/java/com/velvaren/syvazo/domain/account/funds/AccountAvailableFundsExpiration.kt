package com.velvaren.syvazo.domain.account.funds

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDateTime

/**
 * @property remainingFunds pozostałe środki na koncie, które nie wygasają
 * @property expiringFunds środki konta, które niedługo wygasną
 * @property expiringFundsMessage komunikat z podsumowaniem sald
 * @property expiringFundsDate informacja o dacie wygasania środków na koncie
 */
data class AccountAvailableFundsExpiration(
    val remainingFunds: Money,
    val expiringFunds: Money?,
    val expiringFundsMessage: MarkupString?,
    val expiringFundsDate: LocalDateTime?
)
