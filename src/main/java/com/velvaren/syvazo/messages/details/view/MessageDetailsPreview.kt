/*
 * Supplies a sample message details state to Compose previews through PreviewParameterProvider.
 */
package com.velvaren.syvazo.messages.details.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId

internal class MessageDetailsPreview : PreviewParameterProvider<MessageDetailsState> {
    /**
     * The sample has a null destination, so the preview shows the title, date, body and image but
     * no open-destination button.
     */
    val message = Message(
        id = MessageId(2812821),
        title = MarkupString("[UAT] ⭐ Witaj w Demo Premium!!"),
        date = "wczoraj, 15:58",
        text = MarkupString("Sprawdź swoje korzyści i najnowsze oferty Premium!"),
        imageUrl = ImageUrl("https://images.example/newsletter/shop/triggery/Premium/Onboarding/PushOnboarding.png"),
        destination = null
    )

    /**
     * Only Content is listed, because an Init state would preview as an empty background.
     */
    override val values: Sequence<MessageDetailsState> = sequenceOf(
        MessageDetailsState.Content(message)
    )
}
