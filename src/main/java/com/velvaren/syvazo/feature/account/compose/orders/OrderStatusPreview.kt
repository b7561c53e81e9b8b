/*
 * Supplies five fixed sample OrderStatusUiState values to Compose previews through
 * PreviewParameterProvider. The builders fill the same fields and differ in amount and status
 * text, status style, whether the "+4" extra label shows, and which buttons appear. Shared helpers
 * give every sample a new random order id, the first three placeholder assets as thumbnails, and
 * an empty action payload. The states sequence is built once when the provider is constructed, so
 * the samples stay fixed for that instance. scenarioNames lists the labels in the same order as
 * states, so both lists must change together.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.ui.compose.asset.AssetPreview
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import kotlin.random.Random

internal class OrderStatusPreview : PreviewParameterProvider<OrderStatusUiState> {

    /**
     * Must stay declared above states, because properties initialize in declaration order and the
     * state builders read this during construction.
     */
    private val assetPreview = AssetPreview()

    // The first three asset placeholders serve as order thumbnails
    private fun assetThumbnails() = assetPreview.values.take(3).toList()
    /**
     * Renders 32 random bytes as text such as "[12, -5, ...]", so each call yields a new id and
     * previews do not share ids.
     */
    fun createOrderId() = OnlineOrderId(Random.nextBytes(32).contentToString())
    /**
     * Parses the string as markup, so both wrapped examples and bare strings (see noMarkupsState)
     * become markup state.
     */
    fun String.toMarkupState() = MarkupTextUiState.fromMarkup(this)
    /**
     * Uses a zero amount, two empty lists and two nulls for every sample; its id comes from a
     * separate createOrderId call, so it differs from the state's identifier.
     */
    fun actionData() = OrderActionData(
        createOrderId(),
        Money.zero(),
        emptyList(),
        emptyList(),
        null,
        null
    )

    /**
     * Shows a negative payment status with both primary and secondary buttons.
     */
    fun singleItemState() = OrderStatusUiState(
        identifier = createOrderId(),
        totalAmount = MarkupExample.contentPrimary("399,99 zł").toMarkupState(),
        status = MarkupExample.contentNegative("Czeka na płatność").toMarkupState(),
        maxThumbnails = 3,
        thumbnails = assetThumbnails(),
        more = null, // Hide secondary info content
        primaryButtonText = "Opłać zamówienie".toLabel(),
        secondaryButtonText = "Anuluj".toLabel(),
        actionable = actionData()
    )

    /**
     * Shows the "+4" extra label with only a secondary button.
     */
    fun multipleItemsState() = OrderStatusUiState(
        identifier = createOrderId(),
        totalAmount = MarkupExample.contentPrimary("1 299,99 zł").toMarkupState(),
        status = MarkupExample.contentNegative("Czeka na płatność").toMarkupState(),
        maxThumbnails = 3,
        thumbnails = assetThumbnails(),
        more = MarkupExample.contentSecondary("+4").toMarkupState(), // Show secondary info content
        primaryButtonText = null,
        secondaryButtonText = "Anulowane".toLabel(),
        actionable = actionData()
    )

    /**
     * Uses the info style for the status and sets both button texts to null.
     */
    fun noActionsState() = OrderStatusUiState(
        identifier = createOrderId(),
        totalAmount = MarkupExample.contentPrimary("399,99 zł").toMarkupState(),
        status = MarkupExample.contentInfo("W realizacji").toMarkupState(),
        maxThumbnails = 3,
        thumbnails = assetThumbnails(),
        more = null, // Hide secondary info content
        primaryButtonText = null,
        secondaryButtonText = null,
        actionable = actionData()
    )

    /**
     * The status is long enough to need more than one line, so it exercises wrapping.
     */
    fun longStatusState() = OrderStatusUiState(
        identifier = createOrderId(),
        totalAmount = MarkupExample.contentPrimary("1 299,99 zł").toMarkupState(),
        status = MarkupExample.contentNegative(
            text = "Czeka na płatność — bardzo długi status zamówienia, który nie zmieści się w jednej linii"
        ).toMarkupState(),
        maxThumbnails = 3,
        thumbnails = assetThumbnails(),
        more = MarkupExample.contentSecondary("+4").toMarkupState(), // Show secondary info content
        primaryButtonText = null,
        secondaryButtonText = "Anuluj".toLabel(),
        actionable = actionData()
    )

    /**
     * Passes bare strings without MarkupExample wrappers.
     */
    fun noMarkupsState() = OrderStatusUiState(
        identifier = createOrderId(),
        totalAmount = "399,99 zł".toMarkupState(),
        status = "Czeka na płatność".toMarkupState(),
        maxThumbnails = 3,
        thumbnails = assetThumbnails(),
        more = null, // Hide secondary info content
        primaryButtonText = null,
        secondaryButtonText = null,
        actionable = actionData()
    )

    /**
     * Index i here matches scenarioNames[i]; reordering one without the other mislabels the
     * previews.
     */
    private val states = sequenceOf(
        singleItemState(),
        multipleItemsState(),
        noActionsState(),
        longStatusState(),
        noMarkupsState(),
    )

    /**
     * Returns the same prebuilt sequence on every read.
     */
    override val values get() = states

    companion object {

        /**
         * Holds one label per entry in states, in the same order.
         */
        val scenarioNames = listOf(
            "Single item",
            "Multiple items",
            "No actions",
            "Long status",
            "No markups"
        )
    }
}
