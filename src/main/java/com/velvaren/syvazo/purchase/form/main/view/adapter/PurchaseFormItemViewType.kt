package com.velvaren.syvazo.purchase.form.main.view.adapter

/**
 * The kinds of rows of the checkout form, one layout each.
 */
enum class PurchaseFormItemViewType {
    INFO_BANNER,
    DECOR_SPACE,
    RECIPIENT_DETAILS,
    SUBSCRIPTION_OFFER,
    ORDER,
    SECTION_PLACEHOLDER,
    PAYMENT,
    SUPPLEMENT_PAYMENT,
    GIFT_CARD_ADD,
    GIFT_CARD_APPLIED,
}
