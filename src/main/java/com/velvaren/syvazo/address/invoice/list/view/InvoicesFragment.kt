/*
 * Shows one page of the user's invoice data. The view model is built from the arguments'
 * UserInvoicesArgs and exposes the rows and a loading flag. The view observes these into the rows
 * container and the progress bar. The fragment has to be made through newInstance, because the
 * args getter throws when the bundle lacks them.
 */
package com.velvaren.syvazo.address.invoice.list.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.view.BaseAddressFragment
import com.velvaren.syvazo.address.common.view.list.showAddressItems
import com.velvaren.syvazo.address.invoice.list.viewmodel.InvoicesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A list of the user's invoice data (one page of the addresses pager), as its [UserInvoicesArgs]
 * say: the invoice rows, and a button that adds one.
 */
class InvoicesFragment : BaseAddressFragment(R.layout.mea_address_fragment_delivery_addresses) {

    /**
     * Read from the arguments bundle on each access. It throws when the fragment was created
     * without arguments or without this key.
     */
    private val args: UserInvoicesArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    /**
     * The args are handed to Koin as the view model's parameters. The lambda runs only when the
     * view model is first created, so the arguments are read at that point and not at
     * construction.
     */
    private val viewModel: InvoicesViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<TextView>(R.id.address_list_title).setText(R.string.address_type_invoice)
        // The add button only forwards the tap; what opens is decided by the view model.
        view.requireViewById<View>(R.id.address_list_add).setOnClickListener { viewModel.openAddInvoice() }
        // Both observers are tied to the view's lifecycle, so they stop with the view and are
        // attached again on the next view creation.
        viewModel.invoiceEntities.observe(viewLifecycleOwner) { view.requireViewById<LinearLayout>(R.id.address_list_rows).showAddressItems(it) }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            view.requireViewById<View>(R.id.address_list_progress).visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Called after the observers are attached, and again on every view creation, so the
        // invoices are requested each time the view is rebuilt.
        viewModel.loadInvoices()
    }

    companion object {
        private const val ARGS_KEY = "USER_INVOICES_ARGS"

        fun newInstance(args: UserInvoicesArgs): InvoicesFragment = InvoicesFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
