package pl.p24.sdk.card.tokenize

/** The card form's button texts and colours that the host app chooses. */
data class FormStyle(
    val cancelButton: ButtonStyle? = null,
    val confirmButton: ButtonStyle? = null,
)

/** One button's text, background colour and text colour (ARGB). */
data class ButtonStyle(
    val text: String,
    val backgroundColor: Int,
    val textColor: Int,
)
