/*
 * Builds the return form by hand from the view model's entity. Each emission redraws the titles,
 * the total and a freshly built item list, and submit is enabled only when the view model reports
 * a positive total. Select all, each item's check box, the counters, info and submit all go back
 * to the view model, which answers with new entities and with validity, loading and tooltip
 * events. The form is loaded only when no entity is held yet, so a recreated view keeps the
 * current choices.
 */
package com.velvaren.syvazo.order.returnform.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returnform.view.returnitem.OnlineOrderReturnFormReturnItemViewEntity
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The return form of an order: its information, a row per product (or promotion) that can go back,
 * with a check box and, where fewer pieces may go back, a counter; the value of what is chosen,
 * and the button that asks for the ways to send it back.
 */
class OnlineOrderReturnFormFragment : ContentFragment(R.layout.mea_order_fragment_online_order_return_form) {

    private var args by FragmentArgumentDelegate<OnlineOrderReturnFormArgs>()
    private val viewModel by viewModel<OnlineOrderReturnFormViewModel> { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // The screen behind this one (its back stack entry is named after its class) is where the
        // return's summary goes back to.
        with(parentFragmentManager) {
            // A screen lies behind this one only when there are at least two entries, and the
            // entry just below the top is taken as that screen. A null name on that entry throws
            // here.
            if (backStackEntryCount > 1) viewModel.setNavigationTarget(getBackStackEntryAt(backStackEntryCount - 2).name!!)
        }
        val view = requireView()
        val selectAll = view.requireViewById<CheckBox>(R.id.return_form_select_all)
        val submit = view.requireViewById<Button>(R.id.return_form_submit)
        selectAll.setOnClickListener { viewModel.selectAllItems(selectAll.isChecked) }
        submit.setOnClickListener { viewModel.submitReturn() }
        viewModel.viewEntity.observe(viewLifecycleOwner) { entity ->
            view.requireViewById<TextView>(R.id.return_form_title).text = entity.returnInformationTitle.resolve(context)
            view.requireViewById<TextView>(R.id.return_form_message).text = entity.returnInformationMessage.resolve(context)
            view.requireViewById<TextView>(R.id.return_form_total).text =
                getString(R.string.mea_order_return_total, entity.totalCostLabel.resolve(context))
            val items = view.requireViewById<LinearLayout>(R.id.return_form_items)
            // Every emission clears and rebuilds the rows, so no row view keeps state across
            // updates, and the position given to each item is its index in this list.
            items.removeAllViews()
            entity.itemsViewEntities.forEachIndexed { position, item -> items.addView(itemView(context, item, position)) }
            submit.isEnabled = viewModel.hasPositiveTotal()
        }
        // Select all follows the value of the validity event, so it shows what the view model
        // reports rather than the user's last tap.
        viewModel.validityEvent.observe(viewLifecycleOwner) { selectAll.isChecked = it }
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            view.requireViewById<View>(R.id.return_form_progress).visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.tooltipEvent.observe(viewLifecycleOwner) { TooltipDetailsSheet.newInstance(it).show(childFragmentManager, null) }
        if (viewModel.viewEntity.valueOrNull() == null) viewModel.loadReturnForm()
    }

    /**
     * Builds one item's block: a check box listing its products, an optional info button, and a
     * minus, value and plus counter for each product that has one.
     */
    private fun itemView(context: Context, item: OnlineOrderReturnFormReturnItemViewEntity, position: Int): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(CheckBox(context).apply {
                text = item.products.joinToString("\n") {
                    "${it.title.resolve(context)}, ${it.author.resolve(context)}: ${it.quantityLabel.resolve(context)}, ${it.totalPrice.resolve(context)}"
                }
                isEnabled = item.isAvailable
                isChecked = item.isSelected
                // isChecked is the box's state after the toggle, and it is sent together with the
                // item's position.
                setOnClickListener { item.onItemSelected(isChecked, position) }
            })
            item.onInfoButtonClicked?.let { onInfo -> addView(Button(context).apply { text = "i"; setOnClickListener { onInfo() } }) }
            item.products.mapNotNull { it.counter }.forEach { counter ->
                addView(LinearLayout(context).apply {
                    addView(Button(context).apply {
                        text = "−"
                        // Minus is disabled at the lower bound and plus at the upper one: with min
                        // 1, max 3 and value 1, only plus works. Each click sends the value one
                        // step away and relies on a new entity to redraw the counter.
                        isEnabled = counter.initialValue > counter.initialMin
                        setOnClickListener { counter.onValueDecreased(counter.initialValue - 1) }
                    })
                    addView(TextView(context).apply { text = counter.initialValue.toString() })
                    addView(Button(context).apply {
                        text = "+"
                        isEnabled = counter.initialValue < counter.initialMax
                        setOnClickListener { counter.onValueIncreased(counter.initialValue + 1) }
                    })
                })
            }
        }

    companion object {
        internal fun newInstance(args: OnlineOrderReturnFormArgs) = OnlineOrderReturnFormFragment().also { it.args = args }
    }
}
