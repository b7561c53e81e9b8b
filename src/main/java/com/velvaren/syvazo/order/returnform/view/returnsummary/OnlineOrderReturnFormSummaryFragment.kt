/*
 * Shows the summary of a submitted return and passes its two button taps to the view model, which
 * decides what showing the items and finishing do. Each view entity sets the subtitle, with its
 * visibility, and the return information text. The view model is built from the args that
 * newInstance stores.
 */
package com.velvaren.syvazo.order.returnform.view.returnsummary

import android.content.Context
import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormSummaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The summary of a submitted return: which return it is, what happens next, its instructions and the way back to the orders. */
class OnlineOrderReturnFormSummaryFragment : ContentFragment(R.layout.mea_order_fragment_online_order_return_summary) {

    private var args by FragmentArgumentDelegate<OnlineOrderReturnFormSummaryArgs>()
    private val viewModel by viewModel<OnlineOrderReturnFormSummaryViewModel> { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        // Both listeners are set once, before observing, and call the view model without data, so
        // they work before any entity arrives.
        view.requireViewById<View>(R.id.return_summary_show_items).setOnClickListener { viewModel.onShowItemsClicked() }
        view.requireViewById<View>(R.id.return_summary_done).setOnClickListener { viewModel.onDoneClicked() }
        viewModel.viewEntityLiveData.observe(viewLifecycleOwner) { entity ->
            view.requireViewById<TextView>(R.id.return_summary_subtitle).run {
                text = entity.subtitleLabel.resolve(context)
                // Visibility follows the entity's flag rather than the text's content, so the text
                // is still set while hidden.
                visibility = if (entity.isSubtitleLabelVisible) View.VISIBLE else View.GONE
            }
            view.requireViewById<TextView>(R.id.return_summary_information).text = entity.orderReturnInformationLabel.resolve(context)
        }
    }

    companion object {
        fun newInstance(args: OnlineOrderReturnFormSummaryArgs) = OnlineOrderReturnFormSummaryFragment().also { it.args = args }
    }
}
