/*
 * A bottom sheet that draws the quantity picker in Compose from the view model's state and returns
 * the pick through the parent fragment manager. newInstance stores the args, and the Koin view
 * model receives them as a parameter. From onCreate the view model observes the fragment
 * lifecycle, and its events are collected. Accept sets the result and dismisses the sheet;
 * TryAgain calls the view model's onCreate again.
 */
package com.velvaren.syvazo.itemquantity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityUpdatedParams
import com.velvaren.syvazo.itemquantity.view.composable.Content
import com.velvaren.syvazo.itemquantity.view.composable.Error
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityEvent
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityUiState
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The quantity picker sheet, which the navigator opens with its [ItemQuantityArgs]: the view
 * model's quantities in the picker, or its error with a retry. The quantity picked goes back to
 * the screen that opened it as a fragment result under the view model's key ([QUANTITY_UPDATED]),
 * read with [updatedParams].
 */
class ItemQuantitySheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Must be set, as newInstance does, before viewModel is first read, because the view model's
     * parameters read it.
     */
    private var args by FragmentArgumentDelegate<ItemQuantityArgs>()
    /**
     * Created lazily on first access, which is in onCreate.
     */
    private val viewModel by viewModel<ItemQuantityViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model this fragment's lifecycle callbacks; onEvent later calls its
        // onCreate directly to retry.
        lifecycle.addObserver(viewModel)
        // Tied to the fragment's lifecycle, not the view's, so events are handled until the
        // fragment is destroyed.
        lifecycleScope.launch { viewModel.eventFlow.collect(::onEvent) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // Collection pauses while the view's lifecycle is below started.
            val state by viewModel.state.collectAsStateWithLifecycle()
            VelvarenTheme {
                // Copied into a local so the delegated state can be smart-cast. A picked value is
                // matched to the first item with that value; a value not in the list is ignored.
                when (val shown = state) {
                    is ItemQuantityUiState.Content -> Content(content = shown) { value ->
                        shown.items.firstOrNull { it.value == value }?.let(viewModel::acceptItem)
                    }
                    ItemQuantityUiState.Error -> Error(onButtonClick = viewModel::retry)
                    // Nothing is drawn while loading.
                    ItemQuantityUiState.Loading -> Unit
                }
            }
        }

    private fun onEvent(event: ItemQuantityEvent) {
        when (event) {
            // The view model asks for the availability again.
            ItemQuantityEvent.TryAgain -> viewModel.onCreate(this)
            is ItemQuantityEvent.Accept -> {
                // The result goes under the event's actionKey. The item is always the one the
                // sheet opened with; only the quantity and source come from the event, so opening
                // with 2 and picking 5 sends (item, 5, type).
                parentFragmentManager.setFragmentResult(
                    event.actionKey,
                    bundleOf(RESULT_KEY to ItemQuantityArgs(args.item, event.selectedValue, event.type)),
                )
                // Closes the sheet only after the result is set.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Public so other code can use it as a result key; this sheet sets its result under
         * event.actionKey.
         */
        const val QUANTITY_UPDATED = "QUANTITY_UPDATED"
        /**
         * Private; only updatedParams reads the bundle under it.
         */
        private const val RESULT_KEY = "ITEM_QUANTITY_RESULT"

        fun newInstance(args: ItemQuantityArgs): ItemQuantitySheet = ItemQuantitySheet().also { it.args = args }

        /** The item and quantity picked, from the sheet's result. */
        fun updatedParams(result: Bundle): ItemQuantityUpdatedParams =
            BundleCompat.getParcelable(result, RESULT_KEY, ItemQuantityArgs::class.java)!!
                .let { ItemQuantityUpdatedParams(it.item, it.quantity, it.type) }
    }
}
