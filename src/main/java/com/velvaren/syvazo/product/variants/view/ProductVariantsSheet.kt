/*
 * Shows a product's variants in a bottom sheet driven by its view model. A first creation asks the
 * view model for the variants' prices, the view collects the ui state and the events while
 * started, and a dismissal reports the screen exit. The ui state toggles the progress bar and,
 * once loaded, submits the variants followed by the recommendations to one adapter. Each event
 * opens a product page or the app recommendation through the module navigator and then closes the
 * sheet.
 */
package com.velvaren.syvazo.product.variants.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.args.SelectedProductVariantArgs
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.variants.ProductVariantsAdapter
import com.velvaren.syvazo.product.variants.ProductVariantsArgs
import com.velvaren.syvazo.product.variants.ProductVariantsResources
import com.velvaren.syvazo.product.variants.viewmodel.ProductVariantsEvent
import com.velvaren.syvazo.product.variants.viewmodel.ProductVariantsViewModel
import com.velvaren.syvazo.product.view.ProductFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The product variants chooser: the sheet's title, the variants with their prices and the
 * recommended app below them. A picked variant opens its product page, the app its landing page.
 */
internal class ProductVariantsSheet : VelvarenBottomSheetDialogFragment(expand = true) {

    private var args by FragmentArgumentDelegate<ProductVariantsArgs>()
    /**
     * The view model is built with the sheet's arguments, so args must be set through newInstance
     * before the view model is first touched.
     */
    private val viewModel by viewModel<ProductVariantsViewModel> { parametersOf(args) }
    private val resources: ProductVariantsResources by inject()
    private val moduleNavigator: ModuleNavigator by inject()
    private val adapter = ProductVariantsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on a first creation; a recreation with saved state skips the request.
        if (savedInstanceState == null) viewModel.loadProductVariantPrices()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mea_product_variants_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the arguments, not from the ui state, so it shows before the prices
        // arrive.
        view.requireViewById<TextView>(R.id.product_variants_title).text = resources.resolveSheetTitle(args)
        view.requireViewById<RecyclerView>(R.id.product_variants_list).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collections when the view drops below STARTED and
            // restarts them on the way back, so a stopped view gets no state or event.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The ui state runs in its own child coroutine, because collecting the event flow
                // below suspends for as long as the block runs.
                launch { viewModel.uiState.collect { show(view, it) } }
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.trackScreenExit()
    }

    private fun show(view: View, state: ProductVariantsUiState) {
        view.requireViewById<ProgressBar>(R.id.product_variants_progress).visibility =
            if (state is ProductVariantsUiState.Loading) View.VISIBLE else View.GONE
        // Loading leaves the list as it was; Loaded replaces it with the variant rows first and
        // the recommendation rows after them.
        if (state is ProductVariantsUiState.Loaded) adapter.submitList(state.variants + state.recommendations)
    }

    private fun onEvent(event: ProductVariantsEvent) {
        when (event) {
            is ProductVariantsEvent.OpenProduct -> moduleNavigator.openFragment(
                ProductFragment.newInstance(SelectedProductVariantArgs(event.selectedProductVariant, event.searchEventData)),
            )
            is ProductVariantsEvent.OpenRecommendation ->
                moduleNavigator.openAppRecommendation(event.recommendation, event.imageUrl)
        }
        // Whatever the event, the sheet closes once the navigation has been started.
        dismiss()
    }

    companion object {
        /**
         * Sets args before the sheet is shown, because both the view model's parameters and the
         * title read them.
         */
        fun newInstance(args: ProductVariantsArgs) = ProductVariantsSheet().also { it.args = args }
    }
}
