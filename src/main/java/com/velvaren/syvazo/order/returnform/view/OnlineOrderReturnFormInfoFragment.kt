/*
 * Shows a return's instructions as one block of text: the fragment's args go to the view model
 * through Koin parameters, and every item list the view model publishes is written into a single
 * TextView.
 */
package com.velvaren.syvazo.order.returnform.view

import android.content.Context
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A return's instructions: each step's title and text. */
class OnlineOrderReturnFormInfoFragment : ContentFragment(R.layout.mea_order_fragment_online_order_return_info) {

    /**
     * Read by the view model's parameters when it is first used, so newInstance must set it before
     * then.
     */
    private var args by FragmentArgumentDelegate<OnlineOrderReturnFormInfoArgs>()
    private val viewModel by viewModel<OnlineOrderReturnFormInfoViewModel> { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Observed with the view's lifecycle owner, so updates stop with the view. For example,
        // items (A, a) and (B, b) give "A\na\n\nB\nb": title over plain-text subtitle, with a
        // blank line between items.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            requireView().requireViewById<TextView>(R.id.return_info_items).text =
                items.joinToString("\n\n") { "${it.title}\n${it.subtitle.toPlainText()}" }
        }
    }

    companion object {
        fun newInstance(args: OnlineOrderReturnFormInfoArgs) = OnlineOrderReturnFormInfoFragment().also { it.args = args }
    }
}
