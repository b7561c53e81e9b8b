/*
 * Shows one online order from its view model and wires the pay and cancel buttons back to it. The
 * view model is built from the fragment's args and observes the fragment's lifecycle, and its
 * onCreate is what starts the fetch. The view collects the order flow while started and redraws
 * every field on each new value, skipping the initial null. On each redraw it asks the view model
 * which return option to show.
 */
package com.velvaren.syvazo.order.details.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The online order details screen: the order's number, status, date, products and total from its
 * view model, with the pay and cancel buttons shown when the order allows them and its return option (the
 * return form's button, the reason there is none, or the seller's contacts).
 */
class OnlineOrderDetailsFragment : ContentFragment(R.layout.mea_order_fragment_online_order_details) {

    private var args by FragmentArgumentDelegate<OnlineOrderDetailsArgs>()
    /**
     * parametersOf(args) feeds the definition's destructured args. The args must be set, normally
     * by newInstance, before onCreate first reads this lazy property.
     */
    private val viewModel by viewModel<OnlineOrderDetailsViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets onCreate through this observer and loads the details then; without
        // it the order flow would stay null and nothing would be drawn.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        // These clicks only reach the view model, and it ignores pay or cancel when the loaded
        // order does not allow them.
        view.requireViewById<View>(R.id.order_details_pay).setOnClickListener { viewModel.pay() }
        view.requireViewById<View>(R.id.order_details_cancel).setOnClickListener { viewModel.cancel() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and starts again above it, and the state flow
                // then replays its latest order. A null value means nothing is loaded yet, so the
                // views are left as they are.
                viewModel.order.collect { it?.let(::show) }
            }
        }
    }

    private fun show(order: OnlineOrderDetails) {
        val view = requireView()
        val summary = order.orderSummary
        view.requireViewById<TextView>(R.id.order_details_number).text =
            getString(R.string.mea_order_details_number, summary.orderId.value)
        view.requireViewById<TextView>(R.id.order_details_status).text = summary.status.nameText
        view.requireViewById<TextView>(R.id.order_details_date).text =
            getString(R.string.mea_order_details_date, summary.submissionDate.formatShortDate())
        // The products of all shipments are joined into one text, one line each. For example, two
        // shipments holding 2 and 1 products give three lines such as "2 × title".
        view.requireViewById<TextView>(R.id.order_details_products).text = order.shipments
            .flatMap { it.products }
            .joinToString("\n") { "${it.quantity} × ${it.title.value}" }
        view.requireViewById<TextView>(R.id.order_details_total).text =
            getString(R.string.mea_order_details_total, summary.orderTotal.toDisplayString())
        view.requireViewById<View>(R.id.order_details_pay).visibility = if (order.canPay()) View.VISIBLE else View.GONE
        view.requireViewById<View>(R.id.order_details_cancel).visibility = if (order.canCancel()) View.VISIBLE else View.GONE
        val returnOption = view.requireViewById<OnlineOrderReturnOptionStatusView>(R.id.order_details_return_option)
        // A null entity means the shop says nothing about returns, so the view is hidden;
        // otherwise the view is bound with the chosen state.
        val returnEntity = viewModel.returnOption(order)
        returnOption.visibility = if (returnEntity == null) View.GONE else View.VISIBLE
        returnEntity?.let(returnOption::bindViewEntity)
    }

    companion object {
        /**
         * Sets args before the fragment is shown, so the view model definition receives them
         * through parametersOf.
         */
        fun newInstance(args: OnlineOrderDetailsArgs) = OnlineOrderDetailsFragment().also { it.args = args }
    }
}
