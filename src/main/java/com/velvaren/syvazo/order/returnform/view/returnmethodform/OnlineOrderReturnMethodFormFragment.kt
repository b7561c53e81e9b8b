/*
 * Binds the return method form to its view model. The submit button and each method's radio button
 * call back into the model, and three observed streams drive the screen. Each view entity rewrites
 * every text, rebinds both tooltip clicks and rebuilds the method list. The loading event toggles
 * the progress view and the submit button, and each tooltip event opens a details sheet. The view
 * model is built from the fragment's args, which newInstance stores.
 */
package com.velvaren.syvazo.order.returnform.view.returnmethodform

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The return method form: the seller, the pieces going back and their cost, the ways to send them
 * back to choose from, the refund and the value returned, and the button that submits the return.
 */
class OnlineOrderReturnMethodFormFragment : ContentFragment(R.layout.mea_order_fragment_online_order_return_method_form) {

    private var args by FragmentArgumentDelegate<OnlineOrderReturnMethodFormArgs>()
    private val viewModel by viewModel<OnlineOrderReturnMethodFormViewModel> { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<View>(R.id.return_method_submit).setOnClickListener { viewModel.submitReturn() }
        // Runs again on every update, for example after an accepted selectMethod, so the whole
        // screen follows the latest entity.
        viewModel.viewEntity.observe(viewLifecycleOwner) { entity ->
            fun text(id: Int, value: String?) = view.requireViewById<TextView>(id).run {
                text = value
                visibility = if (value == null) View.GONE else View.VISIBLE
            }
            text(R.id.return_method_seller, entity.sellerName.resolve(context))
            text(R.id.return_method_products_count, entity.productsCount.resolve(context))
            text(R.id.return_method_products_cost, getString(R.string.mea_order_return_total, entity.totalReturnProductsCost.resolve(context)))
            // A null delivery cost stays null here, which hides the row; a present cost is first
            // wrapped in its formatted string.
            text(R.id.return_method_delivery_cost, entity.deliveryCost?.let { getString(R.string.mea_order_return_delivery_cost, it.resolve(context)) })
            text(R.id.return_method_refund, entity.paymentRefundConfig.resolve(context))
            text(R.id.return_method_refund_tooltip, entity.paymentTooltipText?.resolve(context))
            text(R.id.return_method_total, getString(R.string.mea_order_return_refund_total, entity.totalReturnValue.resolve(context)))
            // Rebound on each update so that a tap uses the current entity's args. showTooltip
            // drops null args, so tapping a row that has no details does nothing.
            view.requireViewById<View>(R.id.return_method_refund_tooltip).setOnClickListener { viewModel.showTooltip(entity.paymentTooltipArgs) }
            view.requireViewById<View>(R.id.return_method_delivery_cost).setOnClickListener { viewModel.showTooltip(entity.deliveryDisclaimerArgs) }
            val methods = view.requireViewById<RadioGroup>(R.id.return_method_methods)
            // Cleared first so that repeated updates don't stack duplicate buttons.
            methods.removeAllViews()
            entity.returnMethodsList.forEach { method ->
                methods.addView(RadioButton(context).apply {
                    // The name, and when there is a note, the note on a second line.
                    text = listOfNotNull(method.name.resolve(context), method.additionalInfo?.resolve(context)).joinToString("\n")
                    isEnabled = method.isAvailable
                    isChecked = method.isSelected
                    // The model ignores ids that are not available; otherwise it publishes a new
                    // entity, which rebuilds these buttons with the new checked state.
                    setOnClickListener { viewModel.selectMethod(method.id) }
                })
            }
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            // Disabling submit while loading keeps a second tap from starting another submission
            // during the running one.
            view.requireViewById<View>(R.id.return_method_progress).visibility = if (it) View.VISIBLE else View.GONE
            view.requireViewById<View>(R.id.return_method_submit).isEnabled = !it
        }
        viewModel.tooltipEvent.observe(viewLifecycleOwner) { TooltipDetailsSheet.newInstance(it).show(childFragmentManager, null) }
    }

    companion object {
        fun newInstance(args: OnlineOrderReturnMethodFormArgs) = OnlineOrderReturnMethodFormFragment().also { it.args = args }
    }
}
