/*
 * Converts the available-funds network models into domain models, with one extension function per
 * type. The aggregate mappers (initial settings, operations history, operation details, expiration
 * details, blocked funds) call the leaf mappers for their nested lists and optional parts, so a
 * whole response tree is converted in one call. Amounts go through toMoney and message texts
 * through toMarkupString. Enums are mapped case by case in exhaustive when blocks. The mappers
 * share no state, and lists keep the order in which they were sent.
 */
package com.velvaren.syvazo.network.model.mappers.availablefunds

import com.velvaren.syvazo.domain.APIAvailableFunds
import com.velvaren.syvazo.domain.APIAvailableFundsExpirationDetails
import com.velvaren.syvazo.domain.APIAvailableFundsExpirationItem
import com.velvaren.syvazo.domain.APIAvailableFundsHistoryItem
import com.velvaren.syvazo.domain.APIAvailableFundsInitialSettings
import com.velvaren.syvazo.domain.APIAvailableFundsInitialSettingsHistory
import com.velvaren.syvazo.domain.APIAvailableFundsOperationAssociatedCards
import com.velvaren.syvazo.domain.APIAvailableFundsOperationAssociatedOrders
import com.velvaren.syvazo.domain.APIAvailableFundsOperationCardItem
import com.velvaren.syvazo.domain.APIAvailableFundsOperationDetailItem
import com.velvaren.syvazo.domain.APIAvailableFundsOperationDetails
import com.velvaren.syvazo.domain.APIAvailableFundsOperationOrderItem
import com.velvaren.syvazo.domain.APIAvailableFundsOperationType
import com.velvaren.syvazo.domain.APIAvailableFundsOperationsHistory
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentState
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentTokenResult
import com.velvaren.syvazo.domain.APIAvailableFundsTopUpResult
import com.velvaren.syvazo.domain.APIAvailableFundsTopUpTransactionStatus
import com.velvaren.syvazo.domain.APIAvailableFundsTutorial
import com.velvaren.syvazo.domain.APIBlockedFunds
import com.velvaren.syvazo.domain.APIBlockedFundsItem
import com.velvaren.syvazo.domain.availablefunds.AvailableFunds
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationItem
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettings
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsInitialSettingsHistory
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentState
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpResult
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsTopUpStatus
import com.velvaren.syvazo.domain.availablefunds.blocked.BlockedFunds
import com.velvaren.syvazo.domain.availablefunds.blocked.BlockedFundsItem
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationAssociatedCards
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationAssociatedOrders
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationCardItem
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetailItem
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetails
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationOrderItem
import com.velvaren.syvazo.domain.availablefunds.payment.AvailableFundsPaymentTokenResult
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.loyalty.toFeaturedCardInfo
import com.velvaren.syvazo.network.model.mappers.ui_components.toMessageBox
import com.velvaren.syvazo.network.model.toBottomSheetSection
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.domain.APIInfoScreen
import com.velvaren.syvazo.domain.infoscreen.InfoScreen
import com.velvaren.syvazo.domain.infoscreen.InfoScreenSection
import com.velvaren.syvazo.network.model.toPagingInfo

/**
 * totalFunds and remainingFunds are required. expiringFunds and fundsMessageBox are converted only
 * when present and stay null otherwise. The domain field messageBox is filled from
 * fundsMessageBox.
 */
internal fun APIAvailableFunds.toAvailableFunds(): AvailableFunds {
    return AvailableFunds(
        totalFunds = totalFunds.toMoney(),
        remainingFunds = remainingFunds.toMoney(),
        expiringFunds = expiringFunds?.toMoney(),
        expiringFundsMessage = expiringFundsMessage,
        messageBox = fundsMessageBox?.toMessageBox()
    )
}

/**
 * expirationDays and footer are copied unchanged. Both lists keep their order, and an empty list
 * stays an empty domain list.
 */
internal fun APIAvailableFundsExpirationDetails.toExpirationDetails(): AvailableFundsExpirationDetails {
    return AvailableFundsExpirationDetails(
        expirationDays = expirationDays,
        fundsExpiringWithinExpirationDays = fundsExpiringWithinExpirationDays.map { it.toExpirationItem() },
        fundsExpiringAfterExpirationDays = fundsExpiringAfterExpirationDays.map { it.toExpirationItem() },
        footer = footer
    )
}

/**
 * expirationDate is passed through as received and is not parsed, so its format is whatever the
 * API sends.
 */
internal fun APIAvailableFundsExpirationItem.toExpirationItem(): AvailableFundsExpirationItem {
    return AvailableFundsExpirationItem(
        expirationDate = expirationDate,
        funds = funds.toMoney()
    )
}

/**
 * Unlike most amounts in these mappers, amount is copied without toMoney, and dateTime is copied
 * unparsed. The type conversion throws for two API operation types, so one such item makes any
 * list mapping that contains it fail.
 */
internal fun APIAvailableFundsHistoryItem.toHistoryItem(): AvailableFundsHistoryItem {
    return AvailableFundsHistoryItem(
        id = id,
        title = title,
        type = type.toOperationType(),
        amount = amount,
        dateTime = dateTime,
        description = description
    )
}

/**
 * funds and history are required. payWithFundsCardInfo is optional and stays null when absent.
 * regulationsUrl is copied unchanged.
 */
internal fun APIAvailableFundsInitialSettings.toInitialSettings(): AvailableFundsInitialSettings {
    return AvailableFundsInitialSettings(
        funds = funds.toAvailableFunds(),
        history = history.toInitialSettingsHistory(),
        regulationsUrl = regulationsUrl,
        payWithFundsCardInfo = payWithFundsCardInfo?.toFeaturedCardInfo()
    )
}

internal fun APIAvailableFundsInitialSettingsHistory.toInitialSettingsHistory(): AvailableFundsInitialSettingsHistory {
    // Every item goes through toHistoryItem, so a single WITHDRAWAL or BLOCKED_FUNDS item throws
    // before the legacy message is converted. No partial history is returned.
    val mappedHistoryItems = historyItems.map { it.toHistoryItem() }
    val mappedLegacyFundsMessage = legacyFundsMessage?.toMarkupString()
    return AvailableFundsInitialSettingsHistory(
        historyItems = mappedHistoryItems,
        legacyMessageMarkupString = mappedLegacyFundsMessage,
        isAvailableFundsHistoryAccessible = isAvailableFundsHistoryAccessible
    )
}

/**
 * The when has no else branch. Adding a constant to the API enum therefore stops compilation until
 * it is handled here.
 */
internal fun APIAvailableFundsOperationType.toOperationType(): AvailableFundsOperationType {
    return when (this) {
        APIAvailableFundsOperationType.ONLINE_PURCHASE -> AvailableFundsOperationType.ONLINE_PURCHASE
        APIAvailableFundsOperationType.REFUND -> AvailableFundsOperationType.REFUND
        APIAvailableFundsOperationType.EXPIRATION_FUNDS -> AvailableFundsOperationType.EXPIRATION_FUNDS
        APIAvailableFundsOperationType.TOP_UP_FUNDS -> AvailableFundsOperationType.TOP_UP_FUNDS
        APIAvailableFundsOperationType.STORE_PURCHASE -> AvailableFundsOperationType.STORE_PURCHASE
        // These two types have no domain counterpart in the history. They raise
        // IllegalArgumentException with the constant in the text, for example "Not supported
        // available funds history operation type - WITHDRAWAL.", and the whole enclosing mapping
        // fails with them.
        APIAvailableFundsOperationType.WITHDRAWAL,
        APIAvailableFundsOperationType.BLOCKED_FUNDS ->
           throw IllegalArgumentException("Not supported available funds history operation type - $this.")
    }
}

/**
 * The optional blocked funds are converted first, then the history items, then the required paging
 * info, then the optional legacy message. If any history item throws, the blocked-funds result
 * already built is discarded with the rest.
 */
internal fun APIAvailableFundsOperationsHistory.toOperationsHistory(): AvailableFundsOperationsHistory {
    val mappedBlockedFunds = blockedFunds?.toBlockedFunds()
    val mappedHistoryItems = historyItems.map { it.toHistoryItem() }
    val mappedPagingInfo = pagingInfo.toPagingInfo()
    val mappedLegacyFundsMessage = legacyFundsMessage?.toMarkupString()
    return AvailableFundsOperationsHistory(
        blockedFunds = mappedBlockedFunds,
        historyItems = mappedHistoryItems,
        legacyMessageMarkupString = mappedLegacyFundsMessage,
        pagingInfo = mappedPagingInfo
    )
}

/**
 * This is a one-to-one mapping of every payment state. There is no fallback, so a new API state
 * has to be added here explicitly.
 */
internal fun APIAvailableFundsPaymentState.toPaymentState(): AvailableFundsPaymentState {
    return when (this) {
        APIAvailableFundsPaymentState.IDLE -> AvailableFundsPaymentState.IDLE
        APIAvailableFundsPaymentState.PROCESSING -> AvailableFundsPaymentState.PROCESSING
        APIAvailableFundsPaymentState.EXPIRED -> AvailableFundsPaymentState.EXPIRED
        APIAvailableFundsPaymentState.SUCCESS -> AvailableFundsPaymentState.SUCCESS
        APIAvailableFundsPaymentState.ERROR -> AvailableFundsPaymentState.ERROR
    }
}

/**
 * The state is required and always mapped. The message is optional and becomes markup only when
 * present.
 */
internal fun APIAvailableFundsPaymentStatus.toPaymentStatus(): AvailableFundsPaymentStatus {
    return AvailableFundsPaymentStatus(
        state = state.toPaymentState(),
        message = message?.toMarkupString()
    )
}

/**
 * details is copied unchanged, while message is converted to markup only when it is not null.
 */
internal fun APIAvailableFundsTopUpResult.toTopUpResult(): AvailableFundsTopUpResult {
    return AvailableFundsTopUpResult(
        status = status.toTopUpStatus(),
        details = details,
        message = message?.toMarkupString()
    )
}

/**
 * SUCCESS, FAILED and PIN_REQUIRED map to the domain constants of the same name, and nothing else
 * is accepted.
 */
internal fun APIAvailableFundsTopUpTransactionStatus.toTopUpStatus(): AvailableFundsTopUpStatus {
    return when (this) {
        APIAvailableFundsTopUpTransactionStatus.SUCCESS -> AvailableFundsTopUpStatus.SUCCESS
        APIAvailableFundsTopUpTransactionStatus.FAILED -> AvailableFundsTopUpStatus.FAILED
        APIAvailableFundsTopUpTransactionStatus.PIN_REQUIRED -> AvailableFundsTopUpStatus.PIN_REQUIRED
    }
}

/**
 * totalAmount is converted on its own. The code does not check it against the sum of the item
 * amounts, so both values are shown exactly as sent.
 */
internal fun APIBlockedFunds.toBlockedFunds(): BlockedFunds {
    return BlockedFunds(
        totalAmount = totalAmount.toMoney(),
        blockedItems = blockedItems.map { it.toBlockedFundsItem() }
    )
}

/**
 * cardCode is copied unchanged, and only the amount becomes Money.
 */
internal fun APIBlockedFundsItem.toBlockedFundsItem(): BlockedFundsItem {
    return BlockedFundsItem(
        cardCode = cardCode,
        amount = amount.toMoney()
    )
}

/**
 * Both column headers are copied unchanged. The card rows are mapped in order, each balance
 * becoming Money.
 */
internal fun APIAvailableFundsOperationAssociatedCards.toAssociatedCards(): AvailableFundsOperationAssociatedCards {
    return AvailableFundsOperationAssociatedCards(
        numberHeader = numberHeader,
        balanceHeader = balanceHeader,
        cardItems = cardItems.map { it.toOperationCardItem() }
    )
}

/**
 * This mirrors the associated cards mapping: the headers are copied and each order row gets its
 * amount converted to Money.
 */
internal fun APIAvailableFundsOperationAssociatedOrders.toAssociatedOrders(): AvailableFundsOperationAssociatedOrders {
    return AvailableFundsOperationAssociatedOrders(
        idHeader = idHeader,
        amountHeader = amountHeader,
        orderItems = orderItems.map { it.toOperationOrderItem() }
    )
}

/**
 * The card number stays as received, while the balance goes through toMoney like the other
 * monetary fields.
 */
internal fun APIAvailableFundsOperationCardItem.toOperationCardItem(): AvailableFundsOperationCardItem {
    return AvailableFundsOperationCardItem(
        number = number,
        balance = balance.toMoney()
    )
}

/**
 * Both title and value are plain copies, so any formatting of the value is already done by the
 * API.
 */
internal fun APIAvailableFundsOperationDetailItem.toOperationDetailItem(): AvailableFundsOperationDetailItem {
    return AvailableFundsOperationDetailItem(
        title = title,
        value = value
    )
}

/**
 * The detail rows are required and mapped in order. Associated orders and cards are each optional
 * and stay null when absent, so a screen can show either, both or neither.
 */
internal fun APIAvailableFundsOperationDetails.toOperationDetails(): AvailableFundsOperationDetails {
    return AvailableFundsOperationDetails(
        operationDetails = operationDetails.map { it.toOperationDetailItem() },
        associatedOrders = associatedOrders?.toAssociatedOrders(),
        associatedCards = associatedCards?.toAssociatedCards()
    )
}

/**
 * The order id is copied unchanged, and its amount becomes Money.
 */
internal fun APIAvailableFundsOperationOrderItem.toOperationOrderItem(): AvailableFundsOperationOrderItem {
    return AvailableFundsOperationOrderItem(
        id = id,
        amount = amount.toMoney()
    )
}

/**
 * All fields are copied unchanged, with no markup or money conversion.
 */
internal fun APIAvailableFundsPaymentTokenResult.toPaymentTokenResult(): AvailableFundsPaymentTokenResult {
    return AvailableFundsPaymentTokenResult(
        token = token,
        url = url,
        status = status,
        message = message,
        challengeId = challengeId,
        subtitle = subtitle,
        timeout = timeout,
        leftTimeProgress = leftTimeProgress,
        description = description,
    )
}

/**
 * title and subtitle are required and both converted to markup. The section becomes a bottom sheet
 * section, and cta is copied unchanged.
 */
internal fun APIAvailableFundsTutorial.toTutorial(): AvailableFundsTutorial {
    return AvailableFundsTutorial(
        title = title.toMarkupString(),
        subtitle = subtitle.toMarkupString(),
        tutorialSection = tutorialSection.toBottomSheetSection(),
        cta = cta
    )
}

/** A funds info screen: its sections in the order sent, each description as markup. */
internal fun APIInfoScreen.toInfoScreen() = InfoScreen(
    sections = sections.map { InfoScreenSection(title = it.title, description = it.description.toMarkupString()) }
)
