/*
 * Shows a promotion's details as a list, with a ten-row skeleton in place while the data loads.
 * The fragment gets its arguments from newInstance, hands them to a Koin-built view model and asks
 * that model to refresh in onCreate. Once the view exists it collects three flows. A refresh
 * signal redraws every row, one-off events are routed to navigation or dialogs, and the result
 * stream switches the animator to the loaded list and feeds the adapter. Failures in the result
 * stream go back to the view model instead of being thrown.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.view

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.subscriptiondetails.R
import syvazo.AppDispatchers
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.DefaultBackPressHandler
import syvazo.DialogController
import syvazo.FragmentArgs
import syvazo.MeaSubscriptionDetailsFragmentPromotionDetailsBinding
import syvazo.MessageScreen
import syvazo.Navigator
import com.velvaren.syvazo.subscriptiondetails.promodetails.view.PromotionDetailsAdapter
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsArgs
import syvazo.PromotionDetailsEvent
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsViewModel
import syvazo.RefreshSource
import syvazo.SkeletonAdapter
import syvazo.ViewModelRepository
import syvazo.init
import syvazo.passUserInteractionsToActivity
import syvazo.showViewNumber
import syvazo.stopAnimationsAndClearAdapter
import syvazo.toFailure
import syvazo.useElevatedRecycling
import syvazo.wipeAnimations
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PromotionDetailsFragment : BaseFragment(R.layout.mea_subscription_details_fragment_promotion_details) {
    private val viewBinding by viewBinding(MeaSubscriptionDetailsFragmentPromotionDetailsBinding::bind)

    /**
     * Assigned only by newInstance; the view model factory on the viewModel line reads it when
     * viewModel is first touched in onCreate, so it must be set before the fragment is created.
     */
    private var args: PromotionDetailsArgs by FragmentArgs()

    private val repository by inject<ViewModelRepository>()
    private val refreshSource by inject<RefreshSource>()
    private val dialogController by inject<DialogController>()
    private val navigator by inject<Navigator>()

    private val viewModel by viewModel<PromotionDetailsViewModel> { parametersOf(args) }
    /**
     * Built once per fragment, not per view, and attached to the list again in each onViewCreated.
     */
    private val adapter by lazy {
        PromotionDetailsAdapter(repository = repository)
    }

    companion object Factory {
        fun newInstance(args: PromotionDetailsArgs): PromotionDetailsFragment = PromotionDetailsFragment().apply {
            this.args = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleBack { DefaultBackPressHandler() }
        // The refresh is handed to init from onCreate, so it is bound to fragment creation rather
        // than to every recreation of the view.
        viewModel.init { viewModel.refresh() }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)

        setupSkeleton()

        viewBinding.viewPromotionDetailsList.run {
            adapter = this@PromotionDetailsFragment.adapter
            passUserInteractionsToActivity()
            wipeAnimations()
        }

        // Each refresh signal redraws all rows through notifyDataSetChanged instead of reloading
        // data.
        lifecycleScope.launch(EmptyCoroutineContext) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshSource.collect { adapter.notifyDataSetChanged() }
            }
        }
        // Events are collected only while the view is at least STARTED, so navigation and dialogs
        // are never triggered from a stopped screen.
        lifecycleScope.launch(EmptyCoroutineContext) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::onEvent)
            }
        }
        // flowOn moves upstream result work to the background dispatcher, and collectLatest drops
        // handling of an older result as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.result
                .flowOn(AppDispatchers.background())
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .catch {
                    // A failure ends this collection; it is reported to the view model as a
                    // failure rather than crashing the scope.
                    viewModel.error(it.toFailure())
                }.collectLatest {
                    // second child of the animator holds the loaded list
                    viewBinding.viewLoadingLoaded.showViewNumber(1)
                    adapter.submitData(it.data)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.viewPromotionDetailsList.stopAnimationsAndClearAdapter()
    }

    private fun onEvent(event: PromotionDetailsEvent) {
        // Each event type maps to exactly one action: a placeholder dialog, back navigation to a
        // tag, a message screen, an error dialog or an external URL.
        when (event) {
            is PromotionDetailsEvent.ShowPlaceholder -> showPlaceholder()
            is PromotionDetailsEvent.GoBackToFragment ->
                navigator.goBackToTag(
                    destinationTag = event.destination(),
                )
            is PromotionDetailsEvent.ShowMessage -> handleMessageEvent(event)
            is PromotionDetailsEvent.ShowError -> showErrorDialog(event)
            is PromotionDetailsEvent.OpenNativeUrl ->
                navigator.openNativeUrl(
                    url = event.url(),
                )
        }
    }

    private fun handleMessageEvent(event: PromotionDetailsEvent.ShowMessage) {
        openScreen(MessageScreen.newInstance(event.message))
    }

    private fun setupSkeleton() {
        viewBinding.viewPromotionDetailsSkeleton.apply {
            wipeAnimations()
            useElevatedRecycling()
            passUserInteractionsToActivity()
            adapter =
                SkeletonAdapter(
                    context = context,
                    layout = R.layout.mea_subscription_details_fragment_promotion_details_skeleton,
                    itemsCount = 10,
                )
            // The skeleton only fills space while loading, so its layout is frozen once its ten
            // placeholder rows are set.
            suppressLayout(true)
        }
    }

    private fun showErrorDialog(event: PromotionDetailsEvent.ShowError) {
        // requireView is safe to call here because events are only collected while the view
        // lifecycle is STARTED.
        dialogController.emitAnyFetchException(providedView = requireView(), exception = event.exception)
    }

    private fun showPlaceholder() {
        dialogController.showPlaceholderDialog(parentView = requireView())
    }
}
