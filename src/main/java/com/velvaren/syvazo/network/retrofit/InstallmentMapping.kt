/*
 * Converts the installment calculator's domain types into request bodies and its responses back
 * into domain types. Three toApiParams overloads build the requests: the first view from products
 * and subscriptions, a recalculation that adds the picked variant id and loan term, and the
 * checkout call from the cart's chosen deliveries, payment method and term. Both calculator
 * requests send products and subscriptions through the same private list converters, and prices
 * through toApiMoney. On the way back, toInitialSettings maps the variants and hands the loan
 * terms to toLoanTerms, which can also be called on its own. No function keeps state, so they can
 * be called in any order.
 */
package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APICustomCartItem
import com.velvaren.syvazo.domain.APICustomCartItemType
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorInitialSettings
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorParams
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorProduct
import com.velvaren.syvazo.domain.APIInstallmentPaymentCalculatorSubscription
import com.velvaren.syvazo.domain.APIInstallmentPaymentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.APIInstallmentPaymentLoanTerms
import com.velvaren.syvazo.domain.APIMoney
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettingsParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorProduct
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorSubscription
import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.payment.installment.InstallmentFinancialDetail
import com.velvaren.syvazo.domain.payment.installment.InstallmentFinancialInfo
import com.velvaren.syvazo.domain.payment.installment.InstallmentHowTo
import com.velvaren.syvazo.domain.payment.installment.InstallmentHowToItem
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentProvider
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariant
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.network.model.mappers.payment.toRichPaymentBanner
import com.velvaren.syvazo.network.model.toApiBody
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString

/*
 * The installment calculator's calls through InstallmentService: the domain's products, subscriptions
 * and checkout choices as the API's bodies, and the API's variants and loan terms as the domain's.
 */

/** The products and subscriptions whose instalments the calculator first shows. */
internal fun InstallmentCalculatorInitialSettingsParams.toApiParams() =
    APIInstallmentPaymentCalculatorInitialSettingsParams(products.toApiProducts(), subscriptions.toApiSubscriptions())

/** The products and subscriptions with the variant and loan term the user picked. */
internal fun InstallmentCalculatorParams.toApiParams() = APIInstallmentPaymentCalculatorParams(
    products.toApiProducts(), subscriptions.toApiSubscriptions(), selectedVariantId.value, selectedLoanTermInMonths,
)

/** The cart with its chosen deliveries, the instalment method and the loan term picked. */
internal fun InstallmentCheckoutCalculatorParams.toApiParams() = APIInstallmentPaymentCheckoutCalculatorParams(
    cartId = cartId.value,
    cartDeliveryDetails = APICartDeliveryDetails(
        cartDeliveryDetails.deliveryMethods.mapNotNull { delivery ->
            delivery.deliveryMethodId?.let {
                // mapNotNull drops every delivery that has no chosen method, so the array can be
                // shorter than the list. The method is matched to APIDeliveryMethodId by constant
                // name, and valueOf throws IllegalArgumentException if the API enum has no
                // constant of that name.
                APIChosenDelivery(delivery.merchant.id.value.toLong(), APIDeliveryMethodId.valueOf(it.name), delivery.deliveryPointId?.value)
            }
        }.toTypedArray(),
        cartDeliveryDetails.recipientAddressId.value,
    ),
    selectedPaymentMethodId = selectedPaymentMethodId.toApiBody(),
    selectedLoanTermInMonths = selectedLoanTermInMonths,
)

/** The variants offered, in the API's order, and the loan terms of the selected one. */
internal fun APIInstallmentPaymentCalculatorInitialSettings.toInitialSettings() = InstallmentCalculatorInitialSettings(
    variants = installmentPaymentVariants.map {
        // Each API variant becomes exactly one domain variant, in the same order, and keeps its
        // isSelected flag exactly as the API sent it. The info banner is optional and stays null
        // when absent.
        InstallmentVariant(
            InstallmentVariantId(it.id), it.isSelected, it.iconUrl.toImageUrls(), it.title.toMarkupString(),
            it.description.toMarkupString(), it.infoBanner?.toRichPaymentBanner(),
        )
    },
    loanTerms = loanTerms.toLoanTerms(),
)

/** The loan's months and monthly amount, its provider's financial details and the how-to. */
internal fun APIInstallmentPaymentLoanTerms.toLoanTerms() = InstallmentLoanTerms(
    uspList = uspList.map { it.toMarkupString() },
    loanParameters = loanParameters.let {
        // The four loan values are passed by position in the order minimum, maximum, selected,
        // monthly amount. That order must match InstallmentLoanParameters' parameters, because
        // values of the same type would be swapped without any compile error.
        InstallmentLoanParameters(it.minimumLoanTermInMonths, it.maximumLoanTermInMonths, it.selectedLoanTermInMonths, it.monthlyInstallmentAmount)
    },
    financialInfo = financialInfo.let { info ->
        InstallmentFinancialInfo(
            InstallmentPaymentProvider(info.paymentProvider.text.toMarkupString(), info.paymentProvider.imageUrl?.toImageUrls()),
            info.financialDetails.map { InstallmentFinancialDetail(it.title.toMarkupString(), it.description.toMarkupString()) },
            info.footer?.toMarkupString(),
        )
    },
    howTo = howTo?.let { how ->
        InstallmentHowTo(
            how.header.toMarkupString(), how.items.orEmpty().map { InstallmentHowToItem(it.index, it.text.toMarkupString()) },
            how.cooperation?.toMarkupString(), how.learnMore?.toMarkupString(),
        )
    },
)

/**
 * Both calculator requests use this, so they send products the same way. The list becomes an array
 * in the same order, and an empty list gives an empty array.
 */
private fun List<InstallmentCalculatorProduct>.toApiProducts() = map {
    APIInstallmentPaymentCalculatorProduct(it.cartItemId.value, it.merchantId.value.toLong(), it.quantity, it.currentPrice.toApiMoney(), it.installmentOption)
}.toTypedArray()

private fun List<InstallmentCalculatorSubscription>.toApiSubscriptions() = map {
    // The item type is matched to APICustomCartItemType by enum constant name. A domain type with
    // no API constant of that name makes valueOf throw IllegalArgumentException.
    APIInstallmentPaymentCalculatorSubscription(APICustomCartItem(APICustomCartItemType.valueOf(it.item.itemType.name), it.item.id.value), it.price.toApiMoney())
}.toTypedArray()

/**
 * Only the currency code and the amount are carried over. The amount goes across as is, with no
 * rounding or unit change here.
 */
private fun Money.toApiMoney() = APIMoney(currencyCode, amount)
