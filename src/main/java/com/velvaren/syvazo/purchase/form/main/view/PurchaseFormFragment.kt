/*
 * Shows the purchase form in Compose, fed by PurchaseFormViewModel. The view model's formState is
 * copied into a Compose state that PurchaseFormContent reads. Each cartValueFlow emission opens
 * the cart value changed sheet, and eventFlow events open sheets, scroll to a row or show a toast.
 * Row taps go through onRowClick to view model calls, and the submit button calls refreshForm.
 * Results from the screens the form opens arrive in onFragmentResult and go back to the view
 * model. On first creation the view model reloads the form; after recreation it restores from the
 * bundle that onSaveInstanceState filled.
 */
package com.velvaren.syvazo.purchase.form.main.view

import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardNavSheet
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.purchase.form.main.composable.GiftCardAdd
import com.velvaren.syvazo.purchase.form.main.composable.GiftCardApplied
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressResult
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangeFactory
import com.velvaren.syvazo.purchase.common.cart.changed.view.CartValueChangedSheet
import com.velvaren.syvazo.purchase.common.cart.information.view.CartItemsInformationSheet
import com.velvaren.syvazo.purchase.form.main.model.DeliveryDetailsData
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormDecorSpaceItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardAddItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardAppliedItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardLimitItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormOrderItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormPaymentItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormRecipientDetailsItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormSubscriptionOfferItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormSupplementPaymentItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseSectionPlaceholderItem
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormArgs
import com.velvaren.syvazo.purchase.products.view.OrderProductsSheet
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormEvent
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormViewModel
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormFragmentViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBanner
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.variants.view.SubscriptionVariantsSheet
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The purchase form: the rows [PurchaseFormViewModel] builds from the form's settings (recipient,
 * orders with their deliveries, payment), the total, and the button that goes on to the summary;
 * the cart value changed sheet when the view model finds the form's total is not the cart's. A
 * variant chosen on the subscription variants sheet closes it and goes into the cart.
 */
class PurchaseFormFragment : ContentFragment(), DialogInterface.OnClickListener {

    companion object {
        /**
         * The view model is built lazily with args as its parameter, so args must be set here
         * before onCreate first touches the view model.
         */
        fun createWith(args: PurchaseFormArgs) = PurchaseFormFragment().also { it.args = args }
    }

    private var args: PurchaseFormArgs by FragmentArgumentDelegate()

    private val viewModel by viewModel<PurchaseFormViewModel> { parametersOf(args) }

    private val cartValueChangeFactory: CartValueChangeFactory by inject()

    /**
     * Stays null until formState first emits; while null, the content shows no rows and no total,
     * and the button is disabled.
     */
    private val form = mutableStateOf<PurchaseFormFragmentViewEntity?>(null)

    /**
     * Held by the fragment rather than remembered in composition, so the ScrollToInvalidItem
     * handler can animate it from outside composition.
     */
    private val scroll = ScrollState(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reloads the form. A recreation restores from the bundle that saveState
        // wrote in onSaveInstanceState, without reloading.
        if (savedInstanceState == null) viewModel.reloadForm() else viewModel.restoreState(savedInstanceState)
        // Wraps the key and bundle in a FragmentResult, so this result takes the
        // "PROVIDE_PAYMENT_DATA" branch of onFragmentResult.
        childFragmentManager.setFragmentResultListener("PROVIDE_PAYMENT_DATA", this) { key, data -> onFragmentResult(FragmentResult(key, data)) }
        // Any result under this key shows the error, whatever its bundle holds.
        childFragmentManager.setFragmentResultListener("ORDER_PRODUCTS_SHEET_ERROR", this) { _, _ -> viewModel.showOrderProductsError() }
        // getBoolean gives false when the flag is missing, so a sheet closed without a choice
        // refreshes nothing.
        childFragmentManager.setFragmentResultListener("SUBSCRIPTION_VARIANT_REQUEST_KEY", this) { _, data ->
            if (data.getBoolean("SUBSCRIPTION_VARIANT_SELECTED")) viewModel.refreshViewAfterSubscriptionChoose()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the bundle holds both the fragment's state and the view model's.
        viewModel.saveState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        // Reading form.value inside the composable makes it recompose each time a collector sets
        // the state.
        PurchaseFormContent(form.value, scroll, ::onRowClick, viewModel::refreshForm)
    }

    override fun onViewCreated(context: android.content.Context) {
        super.onViewCreated(context)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs while the view is at least STARTED; it is cancelled on stop and
            // started again on the next start, so nothing is collected in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each of the first two collectors gets its own coroutine, because collect
                // suspends until its flow ends; eventFlow is collected last in the block itself.
                launch { viewModel.formState.collect { form.value = it } }
                // The emitted value is ignored: every emission only asks for the sheet, and
                // showCartValueChanged drops repeats.
                launch { viewModel.cartValueFlow.collect { showCartValueChanged() } }
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any button of a dialog that uses this listener only closes that dialog.
        dialog?.dismiss()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks back as handled here; the view model decides where to go.
        viewModel.navigateBack()
        return true
    }

    /** Delivery details, the recipient's address and payment methods chosen on the screens this form opened. */
    override fun onFragmentResult(result: FragmentResult) {
        // Each branch skips a result whose bundle lacks the expected value, through ?.let. Keys
        // not listed here go to the superclass.
        when (result.requestCode) {
            "PROVIDE_DELIVERY_DETAILS" -> BundleCompat.getParcelable(result.data, DeliveryDetailsData.KEY, DeliveryDetailsData::class.java)
                ?.let(viewModel::updateDeliveryMethod)
            "PROVIDE_DELIVERY_ADDRESS" -> result.data.getString(DeliveryAddressResult.ADDRESS_ID)
                ?.let { viewModel.updateDeliveryAddress(DeliveryAddressId(it)) }
            "PROVIDE_PAYMENT_DATA" -> result.chosenMethod()?.let(viewModel::selectPaymentMethod)
            "PROVIDE_SUPPLEMENT_PAYMENT_DATA" -> result.chosenMethod()?.let(viewModel::updateChosenPaymentMethod)
            else -> super.onFragmentResult(result)
        }
    }

    /**
     * Null when the bundle holds no ChosenPaymentMethodResult under that key, so the caller skips
     * the update.
     */
    private fun FragmentResult.chosenMethod() =
        BundleCompat.getParcelable(data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)?.chosenPaymentMethod

    private fun onRowClick(item: PurchaseFormItem) {
        // The recipient row calls its entity's own callback with the current address. The order
        // row opens delivery methods with null as the second argument. Gift card rows have their
        // own handlers, so this branch does nothing for them.
        when (item) {
            is PurchaseFormRecipientDetailsItem -> item.entity.onDeliveryAddressClick(item.entity.currentUserDeliveryAddress)
            is PurchaseFormOrderItem -> viewModel.openDeliveryMethods(item.entity.deliveryMethodsArgs, null)
            is PurchaseFormPaymentItem -> viewModel.openPaymentChooser(item.entity)
            is PurchaseFormSupplementPaymentItem -> viewModel.openSupplementPaymentChooser(item.entity)
            else -> Unit
        }
    }

    private fun onEvent(event: PurchaseFormEvent) {
        when (event) {
            is PurchaseFormEvent.OpenTooltipDetails -> showBottomSheet(TooltipDetailsSheet.newInstance(event.args))
            is PurchaseFormEvent.OpenSubscriptionOfferInfo -> showBottomSheet(SubscriptionVariantsSheet.newInstance(event.args))
            is PurchaseFormEvent.ShowChangeAddress -> viewModel.openAddressSelection(event.operation)
            // The animation runs on the frame clock of Compose's main dispatcher, which the lifecycle's scope lacks.
            is PurchaseFormEvent.ScrollToInvalidItem -> viewLifecycleOwner.lifecycleScope.launch(AndroidUiDispatcher.Main) {
                // Only an estimate, since rows differ in height: the offset is taken in proportion
                // to the row's index. For example, maxValue 1200, index 3 and 6 rows give 1200 * 3
                // / 6 = 600. Multiplying before dividing keeps integer math from rounding small
                // fractions down to 0.
                scroll.animateScrollTo(scroll.maxValue * event.index / rowCount())
            }
            is PurchaseFormEvent.OpenDeliveryMethodEncouragementSheet -> showBottomSheet(DeliveryMethodEncouragementSheet.newInstance(event.args))
            is PurchaseFormEvent.OpenCartItemsInfo -> showBottomSheet(CartItemsInformationSheet.newInstance(event.args))
            is PurchaseFormEvent.OpenAddGiftCardSheet -> showSheet(PaymentDetailsGiftCardNavSheet.newInstance(event.args))
            is PurchaseFormEvent.ShowProductDetails -> showBottomSheet(OrderProductsSheet.newInstance(event.args))
            // The object carries no data, so the toast shows one fixed string.
            PurchaseFormEvent.ShowOrderProductsError -> Toast.makeText(requireContext(), R.string.order_products_error, Toast.LENGTH_SHORT).show()
        }
    }

    /** The store delivery chosen on the [DeliveryMethodEncouragementSheet] this form opened. */
    fun onDeliveryMethodEncouragementChosen(merchantId: MerchantId) = viewModel.handleDeliveryMethodChangedToStore(merchantId)

    /** The cart value changed sheet of this step, once: a change told again while it shows opens no other. */
    private fun showCartValueChanged() {
        // The tag is the sheet's class name, so there is at most one such sheet, whatever args it
        // was opened with.
        val tag = CartValueChangedSheet::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // showNow adds the sheet at once, so an emission right after this one already finds it
            // by tag and opens no second sheet.
            CartValueChangedSheet.newInstance(cartValueChangeFactory.createStep2Args()).showNow(childFragmentManager, tag)
        }
    }

    /**
     * Used as a divisor, so it is at least 1: a null form or an empty list counts as 1 row, and
     * the scroll then goes to index * maxValue.
     */
    private fun rowCount() = form.value?.items?.size?.coerceAtLeast(1) ?: 1
}

/**
 * The rows scroll in the upper part. The total and the submit button stay fixed below them.
 */
@Composable
private fun PurchaseFormContent(
    form: PurchaseFormFragmentViewEntity?,
    scroll: ScrollState,
    onRowClick: (PurchaseFormItem) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // weight(1f) gives the rows all the height the total and the button leave, keeping those
        // two on screen.
        Column(Modifier.weight(1f).verticalScroll(scroll)) {
            // Before the first form arrives, no rows are drawn.
            form?.items.orEmpty().forEach { item ->
                when (item) {
                    is PurchaseFormGiftCardAddItem -> GiftCardAdd(Modifier.fillMaxWidth(), item.uiState, item.onAddClick)
                    is PurchaseFormGiftCardAppliedItem -> GiftCardApplied(Modifier.fillMaxWidth(), item.uiState, item.onRemoveClick)
                    else -> Column(Modifier.fillMaxWidth().clickable { onRowClick(item) }.padding(vertical = 12.dp)) {
                        item.lines().forEach { Text(it.text()) }
                    }
                }
                // An order row adds its products count as a separate line with its own click
                // handler, apart from the row's own click.
                if (item is PurchaseFormOrderItem) item.entity.productsPreview.let { preview ->
                    Text(preview.productsCount.text(), Modifier.fillMaxWidth().clickable(onClick = preview.onClick).padding(vertical = 8.dp))
                }
                // The banner is shown only when the order has a subscription encouragement.
                if (item is PurchaseFormOrderItem) item.entity.subscriptionEncouragement?.let { MarkupInfoBanner(Modifier.fillMaxWidth(), it) }
                // Consent rows come under the row's lines; only subscription offer and order rows
                // have any.
                item.consents().forEach { ConsentRow(it) }
                if (item is PurchaseFormRecipientDetailsItem) InvoiceRows(item.entity)
                // A spacer item gets an 8 dp gap in place of a divider; every other row ends with
                // a divider.
                if (item is PurchaseFormDecorSpaceItem) Spacer(Modifier.height(8.dp)) else HorizontalDivider()
            }
        }
        // The total is shown only once a form has arrived.
        form?.let { Text(stringResource(R.string.purchase_form_total, it.totalCostLabel.text())) }
        // The button is enabled only when the form is loaded and its flag is true; a null form
        // gives false.
        Button(onClick = onSubmit, enabled = form?.isSubmitButtonEnabled == true, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.purchase_form_submit))
        }
    }
}

/** The texts a row shows, top to bottom. */
private fun PurchaseFormItem.lines(): List<Label> = when (this) {
    is PurchaseFormRecipientDetailsItem -> listOfNotNull(entity.deliveryChooserState.optionTitle, entity.deliveryChooserState.optionSubtitle)
    is PurchaseFormSubscriptionOfferItem -> listOf(entity.name, entity.price)
    is PurchaseFormOrderItem -> listOfNotNull(
        entity.title,
        entity.productsTotalPriceLabel,
        entity.deliveryMethodsArgs.recentOrderMethod?.deliveryMethod?.name?.let { Label.of(it) }
            ?: Label.fromResource(R.string.purchase_form_choose_delivery),
    )
    is PurchaseSectionPlaceholderItem -> listOf(entity.title, entity.summary)
    is PurchaseFormPaymentItem -> listOf(entity.paymentMethodEntity?.title ?: Label.fromResource(R.string.purchase_form_choose_payment))
    is PurchaseFormSupplementPaymentItem -> listOfNotNull(entity.label, entity.paymentMethodEntity?.title)
    is PurchaseFormGiftCardLimitItem -> listOf(uiState.message)
    else -> emptyList()
}

/** The consents a row asks for: the subscription offer's, or the order's agreements. */
private fun PurchaseFormItem.consents(): List<VelvarenConsentViewEntity> = when (this) {
    is PurchaseFormSubscriptionOfferItem -> entity.consents.toViewEntities(entity.onConsentUpdate)
    is PurchaseFormOrderItem -> entity.legal?.let { legal -> legal.agreements?.toViewEntities(legal.onCheckedChange) }.orEmpty()
    else -> emptyList()
}

@Composable
private fun ConsentRow(consent: VelvarenConsentViewEntity) {
    // The whole row toggles the consent and reports itself as a checkbox to accessibility.
    Row(Modifier.fillMaxWidth().toggleable(consent.isChecked, role = Role.Checkbox, onValueChange = consent.onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
        // With a null onCheckedChange the checkbox only draws the state, so a tap is handled once,
        // by the row.
        Checkbox(checked = consent.isChecked, onCheckedChange = null)
        Text(consent.labelText.text())
    }
}

/** The invoice checkbox of the recipient's row and, when it is ticked, the invoice details to choose. */
@Composable
private fun InvoiceRows(entity: PurchaseFormRecipientDetailsViewEntity) {
    // Neither the invoice checkbox nor the chooser is shown when invoice selection is off.
    if (!entity.isInvoiceSelectionEnabled) return
    // The invoice checkbox is drawn as a consent row, so it looks and toggles like the order's
    // agreements.
    ConsentRow(VelvarenConsentViewEntity(Label.fromResource(R.string.purchase_form_invoice), entity.isInvoiceAddressChecked, onCheckedChange = entity.onInvoiceAddressStateChanged))
    // The invoice details chooser is shown only while the checkbox is ticked.
    if (entity.isInvoiceAddressChecked) {
        // Tapping it passes the current invoice to the entity's callback.
        Column(Modifier.fillMaxWidth().clickable { entity.onInvoiceAddressClick(entity.currentUserInvoice) }.padding(vertical = 12.dp)) {
            listOfNotNull(entity.invoiceChooserState.optionTitle, entity.invoiceChooserState.optionSubtitle).forEach { Text(it.text()) }
        }
    }
}

/**
 * Composable only because it reads LocalContext to resolve the Label into a string.
 */
@Composable
private fun Label.text(): String = resolve(LocalContext.current)
