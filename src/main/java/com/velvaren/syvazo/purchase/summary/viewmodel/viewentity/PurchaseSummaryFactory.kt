/*
 * Builds the purchase summary screen model from `PurchaseSummarySettings`.
 * `createSummaryViewEntity` gathers the order items, the optional subscription offer, the payment
 * section, the invoice section, the cost labels and the ribbon, then combines the item errors,
 * payment validity and form validity into the submit-button state. The payment section goes
 * through `createPaymentViewEntity`, which picks the BLIK variant or the plain variant. Both
 * variants require `paymentConfig.chosenPaymentMethod` to be set. The factory keeps no per-call
 * state; its only own field is one subtitle helper that is reused across calls.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.domain.SelectPaymentMethodIcon
import com.velvaren.syvazo.common.payment.domain.SummaryPaymentMethodSubtitle
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24LoanZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.P24NowZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.SantanderCreditZeroChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.common.PurchaseRibbonProvider
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryAnalytics
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryOrdersListBuilder
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummarySettings
import com.velvaren.syvazo.purchase.summary.viewmodel.factory.PurchaseSubscriptionOfferSummaryFactory

class PurchaseSummaryFactory(
    val analytics: PurchaseSummaryAnalytics,
    val builder: PurchaseSummaryOrdersListBuilder,
    val ribbonProvider: PurchaseRibbonProvider,
    val subscriptionFactory: PurchaseSubscriptionOfferSummaryFactory,
) {

    /**
     * Created once per factory and reused for every supplement subtitle built by the BLIK variant.
     */
    private val paymentMethodSubtitle = SummaryPaymentMethodSubtitle()

    fun createSummaryViewEntity(
        settings: PurchaseSummarySettings,
        isInitialLoading: Boolean,
        isBlikCodeNeeded: Boolean,
        isInputFormValid: Boolean,
        onOneClickBlikInstructionClicked: () -> Unit,
        onChangeBlikAliasButtonClicked: (BlikAlternativeAlias) -> Unit,
    ): PurchaseSummaryViewEntity {
        // Items come from the builder without any input from `settings`; each item's
        // `errorMessage` later decides whether the order can be paid.
        val orderItems = builder.buildOrderItems()
        // The offer is built only when a subscription variant is set; otherwise it stays null.
        val subscriptionOffer = settings.subscriptionVariant?.let { subscriptionFactory.create(it) }
        // This throws before the summary is built when no primary payment method is chosen, so the
        // invoice and cost labels are never reached in that case.
        val paymentViewEntity = createPaymentViewEntity(
            settings = settings,
            isInitialLoading = isInitialLoading,
            isBlikCodeNeeded = isBlikCodeNeeded,
            onOneClickBlikInstructionClicked = onOneClickBlikInstructionClicked,
            onChangeBlikAliasButtonClicked = onChangeBlikAliasButtonClicked
        )
        val invoiceViewEntity = PurchaseSummaryInvoiceViewEntity(
            settings.currentUserInvoice,
            settings.currentDeliveryAddress,
            createOrderTypeLabel(settings)
        )
        // All three conditions must hold. `all` on an empty item list returns true, so having no
        // items does not by itself disable submit. A single item with an error message disables it
        // even when payment and form are valid.
        val canBePaid = orderItems.all { it.errorMessage == null } &&
                paymentViewEntity.isValid() &&
                isInputFormValid
        val paymentTypeLabel = createPaymentTypeLabel(settings)

        return PurchaseSummaryViewEntity(
            subscriptionOffer = subscriptionOffer,
            orderItemsList = orderItems,
            invoice = invoiceViewEntity,
            payment = paymentViewEntity,
            isSubmitButtonEnabled = canBePaid,
            submitButtonLabel = paymentTypeLabel,
            totalCostLabel = settings.totalCost.toPriceLabel(),
            deliveryCostLabel = settings.totalDeliveryCost.toPriceLabel(),
            noPackingDetails = createNoPackingDetailsViewEntity(settings),
            totalCostRibbon = ribbonProvider.createRibbon(settings.cart, settings.orders),
            saleAgreementNote = settings.saleAgreementNote,
        )
    }

    /**
     * The missing-method check runs before the branch, so both payment variants may assume a
     * primary method. In the BLIK branch, analytics tracking of code entry is wired in as the
     * one-click callback.
     */
    fun createPaymentViewEntity(
        settings: PurchaseSummarySettings,
        isInitialLoading: Boolean,
        isBlikCodeNeeded: Boolean,
        onOneClickBlikInstructionClicked: () -> Unit,
        onChangeBlikAliasButtonClicked: (BlikAlternativeAlias) -> Unit
    ): BasePurchaseSummaryPaymentViewEntity {
        val primaryPaymentMethod = settings.paymentConfig.chosenPaymentMethod
            ?: throw IllegalArgumentException("No primary payment method available in payment config.")

        return if (isBlikCodeNeeded) {
            createBlikPaymentViewEntity(
                settings = settings,
                primaryMethod = primaryPaymentMethod,
                onOneClickBlikClicked = analytics::trackBlikCodeEntry,
                isInitialLoading = isInitialLoading,
                onOneClickBlikInstructionClicked = onOneClickBlikInstructionClicked,
                changeBlikAliasButtonClicked = onChangeBlikAliasButtonClicked
            )
        } else {
            createPlainPaymentViewEntity(settings)
        }
    }

    /**
     * The plain variant only forwards the configs. The supplement header repeats the total cost
     * label and is set only when a supplement config exists.
     */
    fun createPlainPaymentViewEntity(settings: PurchaseSummarySettings): PurchaseSummaryPaymentViewEntity {
        return PurchaseSummaryPaymentViewEntity(
            paymentConfig = settings.paymentConfig,
            supplementPaymentConfig = settings.supplementPaymentConfig,
            supplementPaymentMethodHeader = settings.totalCost.toPriceLabel()
                .takeIf { settings.supplementPaymentConfig != null },
            nextStepDescription = settings.purchaseFormSettings
                .summaryNextStepDescription?.toLabel()
        )
    }

    /**
     * Arguments are passed by position, so their order must match the view entity's constructor.
     * The BLIK-specific values (token flag, operator check, aliases and the current alias label)
     * all come from whichever method `resolveBlikMethod` picks, so a primary BLIK method overrides
     * a BLIK supplement. When neither method is BLIK, these values become null or false.
     */
    fun createBlikPaymentViewEntity(
        settings: PurchaseSummarySettings,
        primaryMethod: ChosenPaymentMethod,
        onOneClickBlikClicked: (Boolean) -> Unit,
        isInitialLoading: Boolean,
        onOneClickBlikInstructionClicked: () -> Unit,
        changeBlikAliasButtonClicked: (BlikAlternativeAlias) -> Unit
    ): PurchaseSummaryBlikPaymentViewEntity {
        // The safe cast drops a supplement that is not BLIK, so its name, image and subtitle are
        // null. The supplement header below still appears, because that header only checks that
        // the config exists.
        val supplementPaymentMethod = settings.supplementPaymentConfig
            ?.chosenPaymentMethod as? BlikChosenPaymentMethod

        return PurchaseSummaryBlikPaymentViewEntity(
            primaryMethod.paymentMethod.name.toLabel(),
            createPaymentMethodImage(primaryMethod),
            settings.totalCost.toPriceLabel()
                .takeIf { settings.supplementPaymentConfig != null },
            supplementPaymentMethod?.paymentMethod?.name?.toLabel(),
            supplementPaymentMethod?.let { createPaymentMethodImage(it) },
            supplementPaymentMethod?.let { createPaymentMethodSubtitle(it) },
            settings.paymentConfig.paymentError?.errorMessage?.toLabel(),
            isBlikTokenStored(primaryMethod, supplementPaymentMethod),
            resolveBlikMethod(primaryMethod, supplementPaymentMethod)?.paymentMethod?.provider?.operator == PaymentOperator.P24,
            onOneClickBlikClicked,
            isInitialLoading,
            onOneClickBlikInstructionClicked,
            settings.orders.all { it.merchant.isVelvaren },
            resolveBlikMethod(primaryMethod, supplementPaymentMethod)
                ?.paymentMethod?.oneClickBlikConfiguration?.aliases,
            changeBlikAliasButtonClicked,
            resolveBlikMethod(primaryMethod, supplementPaymentMethod)
                ?.blikParams?.alias?.label?.toLabel(),
            settings.purchaseFormSettings.summaryNextStepDescription?.toLabel(),
            Label.of(R.string.b1)
        )
    }

    /**
     * A new icon selector is created on every call, and the selected value is used as an image
     * URL.
     */
    private fun createPaymentMethodImage(method: ChosenPaymentMethod): Image =
        Image.fromUrl(
            SelectPaymentMethodIcon().select(method)
                .value
        )

    private fun createPaymentMethodSubtitle(method: ChosenPaymentMethod): Label? =
        paymentMethodSubtitle.create(method)

    /**
     * The branches are checked in order. Orders [GIFT_CARD, REGULAR] hit the first branch. Orders
     * [GIFT_CARD] alone fall through both `any` checks to the last label. An empty order list also
     * falls through to the last label, because `any` is false.
     */
    private fun createOrderTypeLabel(settings: PurchaseSummarySettings): Label {
        return when {
            settings.orders.any { it.orderType == OrderType.REGULAR } ->
                Label.of(R.string.j)

            settings.orders.any { it.orderType != OrderType.GIFT_CARD } ->
                Label.of(R.string.j)

            else -> Label.of(R.string.i)
        }
    }

    private fun isAliasEntryAvailable(
        primaryMethod: ChosenPaymentMethod,
        supplementMethod: BlikChosenPaymentMethod?
    ): Boolean =
        ((primaryMethod as? BlikChosenPaymentMethod) ?: supplementMethod)
            ?.paymentMethod?.provider?.isActive ?: false

    /**
     * The check looks at the same method `resolveBlikMethod` would pick: primary if it is BLIK,
     * else the supplement. The result is false when neither is BLIK or when no one-click token is
     * present.
     */
    private fun isBlikTokenStored(
        primaryMethod: ChosenPaymentMethod,
        supplementMethod: BlikChosenPaymentMethod?
    ): Boolean =
        ((primaryMethod as? BlikChosenPaymentMethod) ?: supplementMethod)
            ?.paymentMethod?.oneClickBlikConfiguration?.token != null

    /**
     * The result is null when the form settings carry no no-packing details; the ribbon inside is
     * optional too.
     */
    private fun createNoPackingDetailsViewEntity(
        settings: PurchaseSummarySettings
    ) = settings.purchaseFormSettings.noPackingDetails
        ?.run {
            NoPackingDetailsViewEntity(
                text = text.toMarkupLabel(),
                ribbon = ribbon?.let(RibbonViewEntityFactory::create)
            )
        }

    /**
     * The label depends only on the primary method's runtime type. The seven loan and credit
     * classes share one label, no method or a delivery method gets a second label, and every other
     * type gets the third.
     */
    private fun createPaymentTypeLabel(settings: PurchaseSummarySettings): Label {
        return when (settings.paymentConfig.chosenPaymentMethod) {
            is P24NowZeroChosenPaymentMethod,
            is P24NowChosenPaymentMethod,
            is SantanderCreditChosenPaymentMethod,
            is SantanderCreditZeroChosenPaymentMethod,
            is P24LoanChosenPaymentMethod,
            is P24LoanZeroChosenPaymentMethod,
            is LoanZeroChosenPaymentMethod ->
                Label.of(R.string.U0)

            null, is DeliveryChosenPaymentMethod -> Label.of(R.string.j0)

            else -> Label.of(R.string.T0)
        }
    }

    // The primary method wins when it is BLIK, otherwise the supplement one is used if it is BLIK.
    private fun resolveBlikMethod(
        primaryMethod: ChosenPaymentMethod,
        supplementMethod: ChosenPaymentMethod?
    ): BlikChosenPaymentMethod? =
        primaryMethod as? BlikChosenPaymentMethod ?: supplementMethod as? BlikChosenPaymentMethod
}
