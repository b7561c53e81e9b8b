package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The answer to a gift card check: its kind, texts, a products conflict if any, and the actions offered. */
data class APIValidateGiftCardStatus(
    @Json(name = "type") val type: Type,
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "subtitle") val subtitle: APIMarkupString? = null,
    @Json(name = "footer") val footer: APIMarkupString? = null,
    @Json(name = "productsConflict") val productsConflict: APIValidateGiftCardProductsConflict? = null,
    @Json(name = "actions") val actions: List<APIValidateGiftCardStatusAction> = emptyList(),
    @Json(name = "messages") val messages: List<String> = emptyList(),
) {
    /** The kinds of answer. */
    enum class Type { SUCCESS, ERROR, INFO }
}

/** A gift card check's conflict with the cart's products: the message, and whether it blocks the card. */
data class APIValidateGiftCardProductsConflict(
    @Json(name = "message") val message: APIMarkupString,
    @Json(name = "blocking") val blocking: Boolean,
)

/** A button that a gift card check offers: its texts, style and what it does. */
data class APIValidateGiftCardStatusAction(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "buttonType") val buttonType: APIVelvarenButton,
    @Json(name = "actionType") val actionType: ActionType,
) {
    /** What the button does. */
    enum class ActionType { ADD_OTHER_CARD, PAY_WITH_AVAILABLE_FUNDS, CHOOSE_ANOTHER_METHOD, CHOOSE_SUPPLEMENT_METHOD, FINISH }
}
