/*
 * Shows a submitted return by writing the view model's entity into four text views. Each view
 * holds a block of resolved labels joined by line breaks, and the instructions element is wired to
 * the view model's form action. The args reach the view model as a Koin parameter.
 */
package com.velvaren.syvazo.order.returndetails.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returndetails.viewmodel.OnlineOrderReturnDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A submitted return: its summary, products, how they go back, the refund, and the way to its instructions. */
class OnlineOrderReturnDetailsFragment : ContentFragment(R.layout.mea_order_fragment_online_order_return_details) {

    private var args by FragmentArgumentDelegate<OnlineOrderReturnDetailsArgs>()
    private val viewModel by viewModel<OnlineOrderReturnDetailsViewModel> { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<View>(R.id.return_details_instructions).setOnClickListener { viewModel.openReturnForm() }
        // The entity is observed with the view's lifecycle, and each emission rewrites all four
        // blocks, so nothing is kept from one emission to the next.
        viewModel.entityLiveData.observe(viewLifecycleOwner) { entity ->
            val summary = entity.summary
            view.requireViewById<TextView>(R.id.return_details_summary).text =
                listOf(summary.id, summary.submissionDate, summary.status, summary.amount).joinToString("\n") { it.resolve(context) }
            // This writes one line per product, as "title, creators: quantity"; an empty list
            // leaves the text empty.
            view.requireViewById<TextView>(R.id.return_details_products).text = entity.products.joinToString("\n") {
                "${it.title.resolve(context)}, ${it.creators.resolve(context)}: ${it.quantity.resolve(context)}"
            }
            view.requireViewById<TextView>(R.id.return_details_delivery).text =
                listOf(entity.deliveryMethod, entity.deliveryCostInfo, entity.deliveryAddress).joinToString("\n") { it.resolve(context) }
            view.requireViewById<TextView>(R.id.return_details_payment).text = entity.paymentReturnInfo.resolve(context)
        }
    }

    companion object {
        /**
         * The args are set through the delegate before the fragment is shown; the view model's
         * parametersOf(args) reads them on first access.
         */
        internal fun newInstance(args: OnlineOrderReturnDetailsArgs) = OnlineOrderReturnDetailsFragment().also { it.args = args }
    }
}
