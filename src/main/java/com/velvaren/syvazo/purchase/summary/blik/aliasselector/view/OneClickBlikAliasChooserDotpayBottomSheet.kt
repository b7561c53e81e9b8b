package com.velvaren.syvazo.purchase.summary.blik.aliasselector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.setUpList
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.viewbinding.viewBindingFragment
import com.velvaren.syvazo.parcelabledomain.payment.method.blik.PCLBlikAlternativeAlias
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutOneClickBlikAliasChooserDotpayBottomSheetBinding
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.adapter.OneClickBlikAliasChooserAdapter
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.adapter.OneClickBlikAliasItemDetailsLookup
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.viewmodel.OneClickBlikAliasChooserViewModel
import com.velvaren.syvazo.ui.external.RecyclerViewSingleSelectionPredicate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OneClickBlikAliasChooserDotpayBottomSheet : VelvarenBottomSheetDialogFragment(
    expandFully = true,
    initialState = 3,
    fitToContents = false,
    fullScreen = false
) {
    companion object {
        /**
         * Args are set here before the sheet is shown, because the view model reads them through
         * parametersOf on first access.
         */
        fun newInstance(args: OneClickBlikAliasChooserDotpayArgs): OneClickBlikAliasChooserDotpayBottomSheet {
            return OneClickBlikAliasChooserDotpayBottomSheet()
                .apply { this.args = args }
        }
    }

    private val binding by viewBindingFragment { fragment: OneClickBlikAliasChooserDotpayBottomSheet ->
        MeaPurchaseLayoutOneClickBlikAliasChooserDotpayBottomSheetBinding.bind(fragment.requireView())
    }
    private var args: OneClickBlikAliasChooserDotpayArgs by FragmentArgumentDelegate()
    private val viewModel: OneClickBlikAliasChooserViewModel by viewModel { parametersOf(args) }

    private val adapter = OneClickBlikAliasChooserAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View.inflate(context, R.layout.mea_purchase_layout_one_click_blik_alias_chooser_dotpay_bottom_sheet, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewBankAliases.run {
            setUpList()
            // The adapter must be set on the RecyclerView before the selection tracker is built,
            // since the tracker builder reads it from the list.
            adapter = this@OneClickBlikAliasChooserDotpayBottomSheet.adapter
        }

        adapter.attachSelectionTracker(
            createSelectionTracker(binding.viewBankAliases)
        )

        binding.button.setOnClickListener { confirmSelection() }

        viewModel.aliases().observe(viewLifecycleOwner) { aliases ->
            adapter.submitAliases(aliases)
        }

        // Keeps the confirm button enabled only while an alias is selected, re-checked on each
        // callback from the tracker.
        adapter.selectionTracker()?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun b() {
                super.b()
                binding.button.setEnabled(adapter.selectedAlias() != null)
            }
        })
    }

    /**
     * Keys are the adapter's stable ids, and the predicate allows at most one selected row. The
     * tracker id string should stay unique among trackers so their saved selections do not clash.
     */
    private fun createSelectionTracker(recyclerView: RecyclerView): SelectionTracker<Long> {
        return SelectionTracker.Builder(
            "ONE_CLICK_BLIK_ALIAS_SELECTION_DOTPAY_ID",
            recyclerView,
            StableIdKeyProvider(recyclerView),
            OneClickBlikAliasItemDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage(),
        )
            .withSelectionPredicate(RecyclerViewSingleSelectionPredicate(recyclerView))
            .build()
    }

    private fun confirmSelection() {
        val alias = adapter.selectedAlias()
        // Disables the button if the selection was cleared before the click.
        binding.button.isEnabled = alias != null

        // Notified even when no alias is selected.
        viewModel.onConfirmClick()

        if (alias != null) {
            setFragmentResult(
                "SELECT_ONE_CLICK_BLIK_ALIAS",
                bundleOf(
                    "SELECTED_ONE_CLICK_BLIK_ALIAS" to
                            PCLBlikAlternativeAlias(alias),
                    "SELECTED_ONE_CLICK_BLIK_ALIAS_TYPE" to
                            OneClickBlikAliasChooserType.DOTPAY
                )
            )
            // The sheet closes only after a result is delivered; with no selection it stays open.
            dismiss()
        }
    }
}
