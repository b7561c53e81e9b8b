package com.velvaren.syvazo.domain.availablefunds.operation

/** The id of an operation of the available funds history. */
data class AvailableFundsOperationId(val value: String)
