package com.velvaren.syvazo.storepurchase.summary.viewmodel

import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryInvoiceItem
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryItem
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryOrderItem
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryPaymentItem
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryInvoiceViewEntity
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryOrderItemViewEntity
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryOrderViewEntity
import com.velvaren.syvazo.storepurchase.summary.view.adapter.viewentity.StoreCartSummaryPaymentViewEntity
import com.velvaren.syvazo.ui.components.forminfo.FormInfoViewEntity
import com.velvaren.syvazo.ui.components.forminfo.FormInfoViewType
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory

class StoreCartSummaryListItemBuilder(
    private val invoiceFactory: InvoiceViewFactory,
    private val paymentNavigator: PaymentNavigator,
    private val storeCartSummaryViewModel: StoreCartSummaryViewModel,
) {
    /**
     * Set on every buildItems call and read by all the create methods, so those methods must run
     * only after it is assigned, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultSettings: StorePurchaseDefaultSettings

    fun buildItems(defaultSettings: StorePurchaseDefaultSettings, isLocalValidationEnabled: Boolean): List<StoreCartSummaryItem> {
        // Must come before the create calls below, which read the field instead of taking the
        // settings as a parameter.
        this.defaultSettings = defaultSettings
        // Items always come out in this fixed order: order, payment, invoice.
        return buildList {
            add(createOrderItem())
            add(createPaymentItem(isLocalValidationEnabled))
            add(createInvoiceItem(isLocalValidationEnabled))
        }
    }

    private fun createInvoiceItem(isLocalValidationEnabled: Boolean): StoreCartSummaryInvoiceItem {
        val defaultInvoiceSettings = defaultSettings.invoiceSettings
        // With no saved user invoice, the factory gets null, and countries below is null as well.
        val invoiceChooserState = invoiceFactory.invoiceChooserState(defaultInvoiceSettings.userInvoice?.invoice)

        return StoreCartSummaryInvoiceItem(
            StoreCartSummaryInvoiceViewEntity(
                currentState = invoiceChooserState,
                userInvoice = defaultInvoiceSettings.userInvoice,
                dataSource = defaultInvoiceSettings.dataSource.items,
                countries = defaultInvoiceSettings.userInvoice?.invoice?.country,
                formInfo = createFormInfoEntity(defaultInvoiceSettings.formMessage),
                isLocalValidationEnabled = isLocalValidationEnabled,
                hasUserClickedInvoiceCheckbox = storeCartSummaryViewModel.hasInvoiceChecked(),
                onNewAddressClick = storeCartSummaryViewModel::openInvoiceProvider,
                onRetry = storeCartSummaryViewModel::updateInvoiceRequiredState,
            ),
        )
    }

    /**
     * Holds one row per order line, so an empty orderItems still yields an order item, just with
     * no rows.
     */
    private fun createOrderItem() =
        StoreCartSummaryOrderItem(
            StoreCartSummaryOrderViewEntity(
                defaultSettings.orderItems.map {
                    StoreCartSummaryOrderItemViewEntity(
                        thumbnail = it.product.name.toLabel(),
                        title = it.offer.title.toLabel(),
                        priceViewEntity = it.price.let(ProductPriceViewEntityFactory::create),
                        quantity = it.quantity,
                        quantityLabel = Label.format(com.velvaren.syvazo.storepurchase.R.string.store_summary_quantity_format, it.quantity.toString()),
                    )
                },
            ),
        )

    private fun createPaymentItem(isLocalValidationEnabled: Boolean) =
        StoreCartSummaryPaymentItem(
            StoreCartSummaryPaymentViewEntity(
                listTitle = Label.format(com.velvaren.syvazo.storepurchase.R.string.store_summary_payment_header),
                paymentMethodInfo = defaultSettings.paymentSettings.paymentText,
                isLocalValidationEnabled = isLocalValidationEnabled,
                onClickCreditCard = ::payWithOneClickCard,
                onClickPaymentMethod = storeCartSummaryViewModel::updatePaymentMethod,
            ),
        )

    /**
     * Markup is flattened to plain text and always shown as INFO without an error icon.
     */
    private fun createFormInfoEntity(message: MarkupString) =
        FormInfoViewEntity(
            showText = message.toPlainText(),
            showIconError = false,
            type = FormInfoViewType.INFO,
        )

    /**
     * One-click card payments always go through PAYU and are tagged with the STORE_CART source,
     * whatever the card.
     */
    private fun payWithOneClickCard(method: OneClickCreditCardPaymentMethod) {
        paymentNavigator.startPayment(method, PaymentOperator.PAYU, source = PurchaseSource.STORE_CART)
    }
}
