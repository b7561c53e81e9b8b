/*
 * Turns store-mode checkout calls into analytics events, one event per call except for the
 * begin-checkout and purchase calls, which add one event for each cart line. Every track method
 * builds its event inside a lambda passed to eventLogger.log and copies fields from the domain
 * arguments. Store ids come from storeStateHolder and are read when the event is built, so an
 * event carries whatever store is current at that moment. Two private mappers translate domain
 * error and leave-location enums into the event enums.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toAnalyticsSource as toEntrySource
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toStoreIdString as toStoreGold5Id
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.domain.store.msco.analytics.StoreModeLeaveLocation
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderPaymentSettings
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.event.AEMSCOAddToCart
import com.velvaren.syvazo.event.AEMSCOBeginCheckout
import com.velvaren.syvazo.event.AEMSCOCartEmptyView
import com.velvaren.syvazo.event.AEMSCOCartErrorType
import com.velvaren.syvazo.event.AEMSCOCartFailed
import com.velvaren.syvazo.event.AEMSCOCartFailedBackToCartClick
import com.velvaren.syvazo.event.AEMSCOCartLeaveLocation
import com.velvaren.syvazo.event.AEMSCOCartPaymentView
import com.velvaren.syvazo.event.AEMSCOCartQRScannerMode
import com.velvaren.syvazo.event.AEMSCOCartStandInstructionView
import com.velvaren.syvazo.event.AEMSCOContinueShopping
import com.velvaren.syvazo.event.AEMSCOEcommercePurchase
import com.velvaren.syvazo.event.AEMSCOItemInCart
import com.velvaren.syvazo.event.AEMSCOItemPurchase
import com.velvaren.syvazo.event.AEMSCOItemScannerMode
import com.velvaren.syvazo.event.AEMSCOLeaveClick
import com.velvaren.syvazo.event.AEMSCOScanningFailed
import com.velvaren.syvazo.event.AEMSCOTypeBarcodeClick
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder

/**
 * Maps store-mode checkout calls onto analytics events. Events built here carry one of two store
 * identifiers: the gold5-based `storeId` below or `storeStateHolder.currentStoreId`, depending on
 * the method. The cart items of this generation carry no ISBN and no student discount: the item
 * events send [NO_ISBN] and no discount. A cart's id is its session's id; its item count sums its
 * lines' counts ([StoreCart.itemCount]).
 */
internal class StoreModePurchaseAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val storeStateHolder: StoreStateHolder
) : StoreModePurchaseAnalytics {

    /**
     * The session is optional here, so customerId is null when no session exists yet. The store id
     * comes from the gold5-based getter, not from currentStoreId.
     */
    override fun trackTypeBarcodeClick(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId?
    ) = eventLogger.log {
        AEMSCOTypeBarcodeClick(
            entrySource = enterSource.toEntrySource(),
            customerId = sessionId?.value,
            storeId = storeId
        )
    }

    /**
     * Logs the cart summary first, then one event for each line in cart.items order. A cart with
     * three lines produces four log calls, and an empty items list produces only the summary.
     */
    override fun trackBeginCheckout(enterSource: StoreModeOnboardingEnterSource, cart: StoreCart) {
        eventLogger.log {
            AEMSCOBeginCheckout(
                entrySource = enterSource.toEntrySource(),
                cartId = cart.sessionId.value,
                itemCount = cart.itemCount,
                storeId = storeStateHolder.currentStoreId.value
            )
        }

        // Each line event repeats the cart's session id as cartId, so line events can be grouped
        // with their summary. The quantity is the line's own itemCount, not the cart total.
        cart.items.forEach { cartItem ->
            eventLogger.log {
                AEMSCOItemInCart(
                    entrySource = enterSource.toEntrySource(),
                    cartId = cart.sessionId.value,
                    itemId = cartItem.id.value,
                    isbn = NO_ISBN,
                    quantity = cartItem.itemCount,
                    price = cartItem.totalItemPrice.amount.amount,
                    studentDiscount = false,
                    itemTypology = cartItem.mainCategory.name.value,
                    storeId = storeStateHolder.currentStoreId.value
                )
            }
        }
    }

    /**
     * Works on a LocalStoreCartItem rather than a StoreCart line, so the item id comes from
     * productGoldId and the typology from the nullable category, which is forwarded as is. A line
     * with no category sends a null typology.
     */
    override fun trackAddToCart(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        cartItem: LocalStoreCartItem
    ) = eventLogger.log {
        AEMSCOAddToCart(
            entrySource = enterSource.toEntrySource(),
            customerId = sessionId.value,
            itemId = cartItem.productGoldId.value,
            isbn = NO_ISBN,
            studentDiscount = false,
            itemTypology = cartItem.category?.value,
            storeId = storeId
        )
    }

    /**
     * Follows the same summary-then-lines pattern as trackBeginCheckout. The invoice flag is
     * derived here and not passed in: invoiceRequested is true exactly when
     * paymentSettings.invoiceId is non-null.
     */
    override fun trackPurchase(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        paymentSettings: StoreOrderPaymentSettings
    ) {
        eventLogger.log {
            // The cart total is read one level down from totalPrice, while the line events below
            // read price two levels down from totalItemPrice.
            AEMSCOEcommercePurchase(
                entrySource = enterSource.toEntrySource(),
                cartId = cart.sessionId.value,
                totalProductsPrice = cart.totalPrice.amount,
                invoiceNumber = paymentSettings.chosenPaymentMethod.paymentMethod.name,
                productsNumber = cart.itemCount,
                invoiceRequested = paymentSettings.invoiceId != null,
                storeId = storeStateHolder.currentStoreId.value
            )
        }

        // Every line event copies the same payment-method name into invoiceNumber as the summary,
        // so all events from one purchase share that value and the cartId.
        cart.items.forEach { cartItem ->
            eventLogger.log {
                AEMSCOItemPurchase(
                    entrySource = enterSource.toEntrySource(),
                    cartId = cart.sessionId.value,
                    itemId = cartItem.id.value,
                    isbn = NO_ISBN,
                    studentDiscount = false,
                    itemTypology = cartItem.mainCategory.name.value,
                    quantity = cartItem.itemCount,
                    price = cartItem.totalItemPrice.amount.amount,
                    storeId = storeStateHolder.currentStoreId.value,
                    invoiceNumber = paymentSettings.chosenPaymentMethod.paymentMethod.name
                )
            }
        }
    }

    /**
     * The error type goes through toCartErrorType. The session id fills the sessionId field, and
     * the payment method name is a caller-supplied string.
     */
    override fun trackCartFailed(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        errorType: ErrorType,
        chosenPaymentMethodName: String
    ) = eventLogger.log {
        AEMSCOCartFailed(
            source = enterSource.toEntrySource(),
            sessionId = sessionId.value,
            errorType = errorType.toCartErrorType(),
            storeId = storeStateHolder.currentStoreId.value,
            paymentMethod = chosenPaymentMethodName
        )
    }

    /**
     * Carries no cart or session data, only the entry source, the current store and the chosen
     * payment method name.
     */
    override fun trackContinueShopping(
        enterSource: StoreModeOnboardingEnterSource,
        chosenPaymentMethodName: String
    ) = eventLogger.log {
        AEMSCOContinueShopping(
            entrySource = enterSource.toEntrySource(),
            storeId = storeStateHolder.currentStoreId.value,
            chosenPaymentMethodName = chosenPaymentMethodName
        )
    }

    /**
     * Unlike the other methods, chosenPaymentMethodName is nullable here and is passed through
     * unchanged, so the event can be sent before a method is chosen.
     */
    override fun trackPaymentView(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        chosenPaymentMethodName: String?
    ) = eventLogger.log {
        AEMSCOCartPaymentView(
            entrySource = enterSource.toEntrySource(),
            cartId = cart.sessionId.value,
            numberOfProductsInCart = cart.itemCount,
            storeId = storeStateHolder.currentStoreId.value,
            chosenPaymentMethodName = chosenPaymentMethodName
        )
    }

    /**
     * The invoice flag comes from the caller and is not derived from payment settings as it is in
     * trackPurchase. The product count is the cart's summed itemCount.
     */
    override fun trackQRScannerMode(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        isInvoiceRequired: Boolean,
        chosenPaymentMethodName: String
    ) = eventLogger.log {
        AEMSCOCartQRScannerMode(
            entrySource = enterSource.toEntrySource(),
            cartId = cart.sessionId.value,
            invoiceRequested = isInvoiceRequired,
            numberOfProductsInCart = cart.itemCount,
            storeId = storeStateHolder.currentStoreId.value,
            chosenPaymentMethodName = chosenPaymentMethodName
        )
    }

    /**
     * Sends the raw barcode.code that failed to scan. The session is optional, as in
     * trackTypeBarcodeClick, and the store id is the gold5-based one.
     */
    override fun trackScanningFailed(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId?,
        barcode: Barcode
    ) = eventLogger.log {
        AEMSCOScanningFailed(
            entrySource = enterSource.toEntrySource(),
            customerId = sessionId?.value,
            barcode = barcode.code,
            storeId = storeId
        )
    }

    /**
     * The smallest event, with only the entry source and the current store id.
     */
    override fun trackCartEmptyView(enterSource: StoreModeOnboardingEnterSource) =
        eventLogger.log {
            AEMSCOCartEmptyView(
                source = enterSource.toEntrySource(),
                storeId = storeStateHolder.currentStoreId.value
            )
        }

    /**
     * Takes the same inputs as trackCartFailed, but the session id goes into customerId and the
     * method name into chosenPaymentMethodName, matching this event's field names.
     */
    override fun trackCartFailedBackToCartClick(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        errorType: ErrorType,
        chosenPaymentMethodName: String
    ) = eventLogger.log {
        AEMSCOCartFailedBackToCartClick(
            entrySource = enterSource.toEntrySource(),
            customerId = sessionId.value,
            errorType = errorType.toCartErrorType(),
            storeId = storeStateHolder.currentStoreId.value,
            chosenPaymentMethodName = chosenPaymentMethodName
        )
    }

    /**
     * errorType is nullable and is mapped through a safe call, so a leave with no error sends a
     * null errorType. The location is always mapped, and the store id is the gold5-based one.
     */
    override fun trackLeaveClick(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId,
        errorType: ErrorType?,
        location: StoreModeLeaveLocation,
        chosenPaymentMethodName: String
    ) = eventLogger.log {
        AEMSCOLeaveClick(
            entrySource = enterSource.toEntrySource(),
            customerId = sessionId.value,
            errorType = errorType?.toCartErrorType(),
            storeId = storeId,
            leaveLocation = location.toCartLeaveLocation(),
            chosenPaymentMethodName = chosenPaymentMethodName
        )
    }

    /**
     * The field names here are source, sessionId, itemNumberTotal and paymentMethod. The values
     * match trackQRScannerMode apart from the chosen-method field name.
     */
    override fun trackStandInstructionView(
        enterSource: StoreModeOnboardingEnterSource,
        cart: StoreCart,
        isInvoiceRequired: Boolean,
        chosenPaymentMethodName: String
    ) = eventLogger.log {
        AEMSCOCartStandInstructionView(
            source = enterSource.toEntrySource(),
            sessionId = cart.sessionId.value,
            isInvoiceRequired = isInvoiceRequired,
            itemNumberTotal = cart.itemCount,
            storeId = storeStateHolder.currentStoreId.value,
            paymentMethod = chosenPaymentMethodName
        )
    }

    /**
     * Same optional-session handling as trackTypeBarcodeClick, with the session id sent as
     * sessionId instead of customerId.
     */
    override fun trackItemScannerMode(
        enterSource: StoreModeOnboardingEnterSource,
        sessionId: SessionId?
    ) = eventLogger.log {
        AEMSCOItemScannerMode(
            source = enterSource.toEntrySource(),
            sessionId = sessionId?.value,
            storeId = storeId
        )
    }

    /**
     * The when is the returned expression and has no else branch, so it must cover every ErrorType
     * constant. Adding a constant stops compilation until a mapping is added here. Each constant
     * maps to the event constant with the same name.
     */
    private fun ErrorType.toCartErrorType(): AEMSCOCartErrorType {
        return when (this) {
            ErrorType.PAYMENT_FAILED_ERROR -> AEMSCOCartErrorType.PAYMENT_FAILED_ERROR
            ErrorType.PAYMENT_REJECTED_ERROR -> AEMSCOCartErrorType.PAYMENT_REJECTED_ERROR
            ErrorType.SERVICE_NOT_READY_ERROR -> AEMSCOCartErrorType.SERVICE_NOT_READY_ERROR
            ErrorType.FISCALIZATION_ERROR -> AEMSCOCartErrorType.FISCALIZATION_ERROR
            ErrorType.OTHER_ERROR -> AEMSCOCartErrorType.OTHER_ERROR
        }
    }

    /**
     * ERROR_SCREEN maps to ERROR and CART to CART. The when is exhaustive with no else, so a new
     * location must be mapped here before the code compiles.
     */
    private fun StoreModeLeaveLocation.toCartLeaveLocation(): AEMSCOCartLeaveLocation {
        return when (this) {
            StoreModeLeaveLocation.ERROR_SCREEN -> AEMSCOCartLeaveLocation.ERROR
            StoreModeLeaveLocation.CART -> AEMSCOCartLeaveLocation.CART
        }
    }

    /**
     * This getter runs on every access and is never cached, so each event gets the gold5Id held at
     * build time. It is used by five methods: trackTypeBarcodeClick, trackAddToCart,
     * trackScanningFailed, trackLeaveClick and trackItemScannerMode. All the other methods read
     * currentStoreId instead.
     */
    private val storeId: String get() = storeStateHolder.gold5Id.toStoreGold5Id()

    private companion object {
        // Shared by the three item events, AEMSCOItemInCart, AEMSCOAddToCart and
        // AEMSCOItemPurchase, as their isbn value.
        const val NO_ISBN = ""
    }
}
