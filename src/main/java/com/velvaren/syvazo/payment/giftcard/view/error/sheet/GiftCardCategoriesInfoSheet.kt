/*
 * Shows the gift card categories as Compose content inside a bottom sheet dialog fragment. The
 * view model is built from args set in newInstance. Its state drives the body between the fixed
 * title and the close button. Its events, collected while the view is started, decide whether a
 * result reaches the parent fragment manager before the sheet dismisses.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesAction
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoEvent
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoViewModel
import com.velvaren.syvazo.ui.compose.placeholder.Placeholder
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet telling which product categories a gift card pays for, opened for a gift card's
 * error: the state of the first-commit [GiftCardCategoriesInfoViewModel] (a skeleton while the
 * categories load, the error placeholder with its retry, the popular and other categories) and
 * a button that closes it through the view model.
 */
class GiftCardCategoriesInfoSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Read when the view model is first created, so newInstance must set it before the sheet is
     * shown.
     */
    private var args by FragmentArgumentDelegate<GiftCardCategoriesArgs>()

    private val viewModel by viewModel<GiftCardCategoriesInfoViewModel> { parametersOf(args) }

    private val categoriesResources: GiftCardCategoriesResources by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // collectAsState keeps collecting even while the sheet is stopped, unlike the
                    // lifecycle-bound collection used for events below.
                    val state by viewModel.state.collectAsState()
                    // The title and the close button are drawn in every state; only the middle
                    // part follows the state.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(defaultPadding),
                        verticalArrangement = Arrangement.spacedBy(itemSpacing),
                    ) {
                        Text(text = categoriesResources.title, style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                        when (val current = state) {
                            GiftCardCategoriesInfoUiState.Loading -> ComposableSingletonsGiftCardCategoriesInfoSheet.loading()
                            is GiftCardCategoriesInfoUiState.Error -> Placeholder(Modifier.fillMaxWidth(), current.state) {
                                // Retry sends the load action again, and the view model decides
                                // which state follows.
                                viewModel.dispatch(GiftCardCategoriesAction.LoadSuggestedCategories)
                            }
                            is GiftCardCategoriesInfoUiState.Loaded -> {
                                Text(text = categoriesResources.subtitle, color = VelvarenTheme.colors.textSecondary)
                                // Popular categories are plain text, one per line; the other
                                // categories' two columns are joined into one list and rendered
                                // from markup.
                                current.popularCategories.forEach { Text(text = it, color = VelvarenTheme.colors.textPrimary) }
                                (current.otherCategories.firstColumn + current.otherCategories.secondColumn)
                                    .forEach { MarkupText(state = MarkupTextUiState.fromMarkup(it)) }
                            }
                        }
                        // Closing goes through the view model; the sheet is dismissed only in
                        // onEvent, when CloseClicked arrives.
                        TextButton(onClick = viewModel::onCloseClicked, modifier = Modifier.fillMaxWidth()) {
                            Text(text = categoriesResources.label.resolve())
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are collected in the view's lifecycle scope, so collection ends with the view and
        // pauses while it is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    /** A close hands the chosen gift card's result (when there is one) to the screen below, then closes. */
    private fun onEvent(event: GiftCardCategoriesInfoEvent) = when (event) {
        // Nothing happens for this event, and the sheet stays open.
        GiftCardCategoriesInfoEvent.DismissDialog -> Unit
        is GiftCardCategoriesInfoEvent.CloseClicked -> {
            // The result is set on the parent fragment manager under its own request code before
            // dismissing, so a listener there keyed on that code receives it; a null result sets
            // nothing and the sheet just closes.
            event.result?.let { parentFragmentManager.setFragmentResult(it.requestCode, it.data) }
            dismiss()
        }
    }

    companion object {
        /**
         * Sets args right after construction, before the fragment is shown.
         */
        fun newInstance(args: GiftCardCategoriesArgs): GiftCardCategoriesInfoSheet =
            GiftCardCategoriesInfoSheet().also { it.args = args }
    }
}
