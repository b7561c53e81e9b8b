/*
 * Shows the purchase summary and starts the payment of its orders through
 * PurchaseSummaryViewModel. The view model feeds LiveData for the content, progress and errors,
 * events that open the BLIK processing sheet or the alias chooser, a payment request event and a
 * flow for the thank-you page. On a request the fragment reads the BLIK code and asks the view
 * model to create the orders. The two BLIK sheets report back through the public
 * onBlikPaymentStatus and onBlikAliasChosen, which pass their values to the view model.
 */
package com.velvaren.syvazo.purchase.summary.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.payment.DefaultPaymentRequest
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutSummaryBlikPaymentBinding
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserPayUBottomSheet
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserType
import com.velvaren.syvazo.purchase.summary.blik.view.BlikProcessingSheet
import com.velvaren.syvazo.purchase.summary.view.adapter.PurchaseSummaryOrderItemViewEntity
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryArgs
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryEvent
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryViewModel
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSummaryBlikPaymentViewEntity
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSummaryPaymentViewEntity
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSummaryViewEntity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The last step of a purchase: the orders with their products and deliveries, the invoice
 * details, the payment method and the total; placing the orders goes through
 * [PurchaseSummaryViewModel], which says where to go next.
 */
class PurchaseSummaryFragment : ContentFragment(R.layout.purchase_fragment_summary) {

    /**
     * Read lazily from the bundle createWith fills; requireNotNull throws when the arguments are
     * missing.
     */
    private val args: PurchaseSummaryArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PurchaseSummaryArgs::class.java))
    }
    private val viewModel: PurchaseSummaryViewModel by viewModel { parametersOf(args) }
    private val moduleNavigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after recreation.
        viewModel.initialize()
    }

    override fun setupView(context: Context) {
        find<View>(R.id.summary_place_order).setOnClickListener { viewModel.emitPaymentRequest() }
        blikCode().updateHint(getString(R.string.purchase_order_blik_code))
        // Every change of the BLIK code tells the view model whether the form is valid: any
        // non-blank text counts.
        blikCode().addTextChangeAction { viewModel.setInputFormValid(it.isNotBlank()) }
    }

    override fun onViewReady(context: Context) {
        viewModel.viewEntityLiveData.observeVelvarenLiveData(::show)
        viewModel.paymentResultLiveData.observeVelvarenLiveData { find<View>(R.id.summary_progress).isVisible = it }
        // Both payment and summary progress drive the same indicator, so the later emission
        // decides whether it shows.
        viewModel.summaryLiveData.observeVelvarenLiveData { find<View>(R.id.summary_progress).isVisible = it }
        // Only errors that are Labels reach the snackbar; any other value is ignored.
        viewModel.errorEvent.observeLiveEvent { (it as? Label)?.let(::showMessage) }
        // The sheets hand their results back through parentFragment, so these reach this screen
        // only when the sheets are shown as its children.
        viewModel.blikProcessingEvent.observeLiveEvent { showBottomSheet(BlikProcessingSheet.newInstance(it)) }
        viewModel.aliasChooserEvent.observeLiveEvent { showBottomSheet(OneClickBlikAliasChooserPayUBottomSheet.newInstance(it)) }
        // The BLIK code, when the payment asks for it, goes with the payment.
        viewModel.paymentRequestEvent.observeLiveEvent {
            // The code is read only when the card shows and has non-blank text; otherwise the
            // codes carry no BLIK code.
            val blik = blikCode().takeIf(View::isShown)?.nonBlankText?.let(::BlikCode)
            // Only the default request creates orders here, always with the one-click flag off.
            if (it == DefaultPaymentRequest) viewModel.createOrders(PaymentCodes(blik = blik), isOneClickBlikSelected = false)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while the view is at least STARTED.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is PurchaseSummaryEvent.OpenThankYouPage -> moduleNavigator.showThankYouPage(event.args)
                    }
                }
            }
        }
    }

    /**
     * The view model decides whether back is consumed.
     */
    override fun onBackPressed(): Boolean = viewModel.handleBack()

    /** The settled status of a BLIK payment, from the processing sheet this screen opened. */
    fun onBlikPaymentStatus(status: PaymentStatus) = viewModel.handlePaymentStatus(status)

    /** The bank alias chosen on the one-click BLIK alias chooser this screen opened. */
    fun onBlikAliasChosen(alias: BlikAlternativeAlias) = viewModel.selectBlikAlias(alias, OneClickBlikAliasChooserType.PAYU)

    private fun show(entity: PurchaseSummaryViewEntity) {
        val orders = find<LinearLayout>(R.id.summary_orders)
        // The order rows are rebuilt from scratch on every show, so repeated emissions don't pile
        // them up.
        orders.removeAllViews()
        // Only order items are drawn; other kinds in the list are skipped.
        entity.orderItemsList.filterIsInstance<PurchaseSummaryOrderItemViewEntity>().forEach { order ->
            val lines = listOf(order.title, order.merchantName, order.totalProductsCount, order.totalCost, order.deliveryMethod) +
                order.productEntities.flatMap { listOf(it.titleLabel, it.quantityLabel) }
            // Null labels are dropped; for example, an order with two products gives up to 5 order
            // rows plus 4 product rows.
            lines.filterNotNull().forEach { label -> orders.addView(TextView(requireContext()).apply { bindText(label) }) }
        }
        find<TextView>(R.id.summary_invoice).bindText(entity.invoice.addressLabel)
        find<TextView>(R.id.summary_payment_method).bindText(
            when (val payment = entity.payment) {
                is PurchaseSummaryPaymentViewEntity -> payment.primaryMethodViewEntity.title
                is PurchaseSummaryBlikPaymentViewEntity -> payment.paymentMethodTitle
            }
        )
        (entity.payment as? PurchaseSummaryBlikPaymentViewEntity)?.let(::showBlikAlias)
        // The code card shows when the payment asks for a code; the payment waits while it is empty.
        val blikCard = find<View>(R.id.summary_blik)
        // Only the first show that finds a BLIK payment while the card is hidden opens it and
        // reports validity from any code already typed.
        if (entity.payment is PurchaseSummaryBlikPaymentViewEntity && !blikCard.isVisible) {
            blikCard.isVisible = true
            viewModel.setInputFormValid(blikCode().nonBlankText != null)
        }
        find<TextView>(R.id.summary_delivery_cost).bindText(entity.deliveryCostLabel)
        find<TextView>(R.id.summary_total_cost).bindText(entity.totalCostLabel)
        find<TextView>(R.id.summary_place_order).apply {
            bindText(entity.submitButtonLabel)
            // The button's state comes from the entity, apart from the validity reports above.
            isEnabled = entity.isSubmitButtonEnabled
        }
    }

    /** With one-click BLIK aliases, the payment line names the bank alias and opens their chooser. */
    private fun showBlikAlias(payment: PurchaseSummaryBlikPaymentViewEntity) {
        val aliases = payment.blikAliases.orEmpty()
        // A missing or empty alias list leaves the payment line as show bound it.
        if (aliases.isEmpty()) return
        val line = find<TextView>(R.id.summary_payment_method)
        // The chosen alias's label is used, else the first alias's label.
        val alias = payment.chosenBlikAlias?.resolve(requireContext()) ?: aliases.first().label
        // Appended to the text show has just bound, so each redraw starts from the method's title
        // again.
        line.text = "${line.text}\n${getString(R.string.blik_alias_change, alias)}"
        // The tap hands the first alias to the entity's callback.
        line.setOnClickListener { payment.changeBlikAliasButtonClicked(aliases.first()) }
    }

    /**
     * The nested code layout is bound anew on every call and only its input is returned.
     */
    private fun blikCode() = MeaPurchaseLayoutSummaryBlikPaymentBinding.bind(find(R.id.summary_blik)).additionalCodesBlik.codeInput

    private fun <T : View> find(id: Int): T = ViewCompat.requireViewById(requireView(), id)

    private fun showMessage(label: Label) =
        Snackbar.make(requireView(), label.resolve(requireContext()), Snackbar.LENGTH_LONG).show()

    companion object {
        private const val ARGS_KEY = "PURCHASE_SUMMARY_ARGS"

        // Puts the args under ARGS_KEY for the lazy read above.
        internal fun createWith(args: PurchaseSummaryArgs): PurchaseSummaryFragment =
            PurchaseSummaryFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
