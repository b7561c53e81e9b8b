package com.velvaren.syvazo.domain.availablefunds

import org.threeten.bp.LocalDateTime
import java.util.UUID

/** One operation in the available funds history: id, title, kind, amount text, when, and a description. */
data class AvailableFundsHistoryItem(
    val id: UUID,
    val title: String,
    val type: AvailableFundsOperationType,
    val amount: String,
    val dateTime: LocalDateTime,
    val description: String?,
)
