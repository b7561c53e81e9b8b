package com.velvaren.syvazo.domain.account.orders

/**
 * Either a page of recent orders, or Inaccessible when order data could not be fetched.
 */
sealed interface AccountOrderDetailsResult {

    data class RecentOrders(
        val details: OrderDetailsInfo
    ) : AccountOrderDetailsResult

    /**
     * Jeśli z jakiegoś powodu nie mogliśmy pozyskać danych o zamówieniach
     */
    data object Inaccessible : AccountOrderDetailsResult

}
