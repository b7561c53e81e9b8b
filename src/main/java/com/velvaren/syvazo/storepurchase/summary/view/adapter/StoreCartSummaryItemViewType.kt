package com.velvaren.syvazo.storepurchase.summary.view.adapter

/** The rows of the store cart summary: the order, the payment and the invoice. */
enum class StoreCartSummaryItemViewType(private val id: Int) {
    ORDER(0),
    PAYMENT(1),
    INVOICE(2);

    fun id(): Int = id

    companion object {
        fun fromId(id: Int): StoreCartSummaryItemViewType = entries.first { it.id == id }
    }
}
