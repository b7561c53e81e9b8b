/*
 * Supplies Compose preview states for the messages list: an empty state, a content state holding
 * three sample items, and a loading state, in that order.
 */
package com.velvaren.syvazo.messages.list.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.messages.list.view.viewentity.MessagesListItem

class MessagesListPreview : PreviewParameterProvider<MessagesListState> {

    /**
     * Sample entries with no destination; the second and third share every message field except
     * the id, and only the third passes true as its second constructor argument.
     */
    private val items = listOf(
        MessagesListItem(
            Message(
                id = MessageId(2812821),
                title = MarkupString("[UAT] ⭐ Witaj w Sklep Premium!!"),
                date = "wczoraj, 15:58",
                text = MarkupString("Sprawdź swoje korzyści i najnowsze oferty Premium!"),
                imageUrl = ImageUrl("https://newsletter.example/triggery/Premium/Onboarding/PushOnboarding.png"),
                destination = null,
            ),
            false,
        ),
        MessagesListItem(
            Message(
                id = MessageId(2812766),
                title = MarkupString("[UAT] Dzień dobry!"),
                date = "25 kwietnia 2025, 9:04",
                text = MarkupString("Przypominamy, że Twoje zamówienie nr 10100388495485 czeka na odbiór do 27.04.2025."),
                imageUrl = ImageUrl("https://media.example/content/push/logo-pin-shop-05-2021.png"),
                destination = null,
            ),
            false,
        ),
        MessagesListItem(
            Message(
                id = MessageId(2812767),
                title = MarkupString("[UAT] Dzień dobry!"),
                date = "25 kwietnia 2025, 9:04",
                text = MarkupString("Przypominamy, że Twoje zamówienie nr 10100388495485 czeka na odbiór do 27.04.2025."),
                imageUrl = ImageUrl("https://media.example/content/push/logo-pin-shop-05-2021.png"),
                destination = null,
            ),
            true,
        ),
    )

    /**
     * Sequence order sets the order in which preview tooling renders the states, so Empty comes
     * first and Loading last.
     */
    private val states = sequenceOf(
        MessagesListState.Empty,
        MessagesListState.Content(
            items = items,
        ),
        MessagesListState.Loading,
    )

    /**
     * Backed by a sequence built from fixed values, so tooling can iterate it more than once and
     * get the same three states.
     */
    override val values: Sequence<MessagesListState> = states

}
