package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.displayChild
import com.velvaren.syvazo.common.extension.setOnScrollTopListener
import com.velvaren.syvazo.common.extension.setVisibleOrInvisible
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewbinding.viewBindingFragment
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.databinding.MeaPaymentFragmentGiftCardCategoriesInfoBinding
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardSharedViewModel
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesAction
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoEvent
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoViewModel
import com.velvaren.syvazo.ui.compose.placeholder.Placeholder
import com.velvaren.syvazo.ui.compose.platform.applyLifecycleComposeThemedView
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetSharedEvent
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetStepFragment
import com.velvaren.syvazo.ui.compose.sheet.navigation.sharedViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GiftCardCategoriesInfoFragment : NavBottomSheetStepFragment() {
    companion object {
        fun newInstance(args: GiftCardCategoriesArgs): GiftCardCategoriesInfoFragment =
            GiftCardCategoriesInfoFragment().apply {
                this.args = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        View.inflate(context, R.layout.mea_payment_fragment_gift_card_categories_info, null)

    val viewBinding:
            MeaPaymentFragmentGiftCardCategoriesInfoBinding by viewBindingFragment(
        MeaPaymentFragmentGiftCardCategoriesInfoBinding::bind
    )
    private var args: GiftCardCategoriesArgs by FragmentArgumentDelegate()
    /**
     * The view model is created lazily with args, so args must be set through newInstance before
     * the first access. Touching it earlier fails to read the argument.
     */
    private val viewModel: GiftCardCategoriesInfoViewModel by viewModel {
        parametersOf(
            args
        )
    }
    private val sharedViewModel: PaymentDetailsGiftCardSharedViewModel by sharedViewModel()
    val categoriesResources: GiftCardCategoriesResources by inject()

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again for a new view. The current uiState is then rendered again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    onState(it)
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect {
                    onEvent(it)
                }
            }
        }
        // Shared events are collected only while the view is at least STARTED. State and events
        // keep flowing from CREATED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.sharedEvent.collect {
                    onSharedEvent(it)
                }
            }
        }
        bindScrollListener()
        // The header close button only notifies the shared view model. The sheet reacts once that
        // comes back as a HeaderCloseClicked shared event, which is then routed to this fragment's
        // view model.
        setupHeader(
            title = categoriesResources.title,
            onCloseBtnClicked = sharedViewModel::headerCloseClicked
        )
    }

    private fun bindScrollListener() {
        val image = viewBinding.iconImage
        val scrollView = viewBinding.viewScroll
        scrollView.setOnScrollTopListener { isAtTop ->
            updateImageVisibility(image, isAtTop)
        }
    }

    /**
     * The icon shows only once the content is scrolled away from the top.
     */
    private fun updateImageVisibility(image: ImageView, isAtTop: Boolean) {
        image.setVisibleOrInvisible(!isAtTop)
    }

    private fun onState(uiState: GiftCardCategoriesInfoUiState) {
        when (uiState) {
            is GiftCardCategoriesInfoUiState.Loading -> showLoading()
            is GiftCardCategoriesInfoUiState.Loaded -> showLoaded(uiState)
            is GiftCardCategoriesInfoUiState.Error -> onError(uiState)
        }
    }

    private fun showLoading() {
        showLayout(GiftCardCategoriesLayouts.LOADING_OR_ERROR)
        viewBinding.viewLoadingOrError.applyLifecycleComposeThemedView {
            CircularProgressIndicator()
        }
    }

    private fun onRetryButtonClick() {
        viewModel.dispatch(GiftCardCategoriesAction.LoadSuggestedCategories)
    }

    private fun onError(error: GiftCardCategoriesInfoUiState.Error) {
        showLayout(GiftCardCategoriesLayouts.LOADING_OR_ERROR)
        // Loading and error draw into the same container, so each call replaces whatever the other
        // one set.
        viewBinding.viewLoadingOrError.applyLifecycleComposeThemedView {
            Placeholder(
                Modifier.fillMaxWidth(),
                error.state,
                ::onRetryButtonClick
            )
        }
    }

    private fun showLoaded(uiState: GiftCardCategoriesInfoUiState.Loaded) {
        showLayout(GiftCardCategoriesLayouts.LOADED)
        viewBinding.popularCategoriesView.setupView(uiState.popularCategories)
        viewBinding.otherCategoriesView.setup(
            uiState.otherCategories.title,
            uiState.otherCategories.categories
        )
    }

    private fun showLayout(newLayout: GiftCardCategoriesLayouts) {
        val stateAnimator = viewBinding.stateAnimator
        stateAnimator.displayChild(newLayout.layoutIndex)
    }

    private fun onEvent(event: GiftCardCategoriesInfoEvent) {
        when (event) {
            is GiftCardCategoriesInfoEvent.DismissDialog -> {}
            is GiftCardCategoriesInfoEvent.CloseClicked -> handleClose(event.result)
        }
    }

    /**
     * A null result closes the sheet without passing anything back. Otherwise the result is
     * returned only when the chosen payment method is not already complete. A null method or null
     * secrets counts as not complete.
     */
    private fun handleClose(result: FragmentResult?) {
        if (result == null) {
            close()
            return
        }
        val chosenPaymentMethod = args.chosenPaymentMethod
        val hasSuccessfulPayment = chosenPaymentMethod?.secrets?.isComplete == true
        if (hasSuccessfulPayment) {
            close()
        } else {
            closeWithResult(result)
        }
    }

    private fun onSharedEvent(event: NavBottomSheetSharedEvent) {
        when (event) {
            is NavBottomSheetSharedEvent.HeaderCloseClicked -> viewModel.onCloseClicked()
        }
    }
}
