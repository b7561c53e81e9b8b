/*
 * Shows a Compose list of pickup points for one merchant and delivery method, and returns the
 * chosen point to whoever opened the fragment. Taps become actions sent to the view model, which
 * answers on an event flow; the fragment collects those events while its view is started, and
 * either sends a result bundle or opens the map through the navigator. The result uses the request
 * code "PROVIDE_DELIVERY_DETAILS", and results with that code from later screens are forwarded
 * unchanged. The toolbar state is shared at activity level and gets its title once the view is
 * created.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.address.delivery.form.view.DeliveryDetailsResult
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.form.delivery.point.event.DeliveryPointsEvent
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeliveryPointsFragment : ContentFragment() {
    companion object {
        fun newInstance(args: DeliveryPointsArgs) = DeliveryPointsFragment().also {
            // Args must be set here before first use, because the view model, the lazy fields and
            // the result bundle all read them.
            it.args = args
        }
    }

    private var args: DeliveryPointsArgs by FragmentArgumentDelegate()

    /**
     * Koin passes the args to the view model's constructor, and only when the view model is first
     * accessed.
     */
    private val viewModel by viewModel<DeliveryPointsViewModel> { parametersOf(args) }
    /**
     * Activity scoped, so the title reaches the shared toolbar panel, not a copy owned by this
     * fragment.
     */
    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()

    /**
     * Read from args on first access and kept for the fragment's lifetime.
     */
    private val merchantId by lazy { args.merchantId }
    private val deliveryMethod by lazy { args.deliveryMethod }

    private val resources by inject<DeliveryPointsResources>()
    private val navigator by inject<ModuleNavigator>()

    @Composable
    private fun BuildComposable() {
        // Collection stops when the lifecycle drops below STARTED, and each new state recomposes
        // the screen.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        DeliveryPointsScreen(
            state = state,
            onPointSelected = { id ->
                viewModel.onAction(DeliveryPointsAction.SelectItem(id = id))
            },
            onEncouragementClick = {
                viewModel.onAction(DeliveryPointsAction.OpenMap)
            }
        )
    }

    /**
     * This code must match the one checked in onFragmentResult, so a point picked here and one
     * picked on the map reach the caller the same way.
     */
    private fun providedResult(deliveryPointId: DeliveryPointId) =
        FragmentResult("PROVIDE_DELIVERY_DETAILS", resultBundle(deliveryPointId))

    private fun resultBundle(deliveryPointId: DeliveryPointId): Bundle {
        val bundle = DeliveryDetailsResult.asBundle(
            merchantId = merchantId,
            deliveryMethod = deliveryMethod.id,
            deliveryPointId = deliveryPointId
        )
        // Adds the subscription flag from args alongside the delivery details.
        bundle.putBoolean("IS_SUBSCRIPTION_PICKED_ID_KEY", args.isSubscriptionPickedDuringDeliveryChoice)
        return bundle
    }

    private fun finishWithPoint(item: DeliveryPointId) {
        sendResult(providedResult(item))
    }

    private fun onEvent(event: DeliveryPointsEvent) {
        when (event) {
            is DeliveryPointsEvent.Finish ->
                finishWithPoint(event.deliveryPointId)

            is DeliveryPointsEvent.OpenDeliveryPointsMap ->
                openDeliveryPointsMap(event.args)
        }
    }

    private fun openDeliveryPointsMap(args: NewDeliveryPointMapArgs) {
        navigator.showDeliveryPointMap(args)
    }

    private fun setupToolbar() {
        toolbarViewModel.updateState(
            StandardToolbarState(
                title = resources.pickupPointLabel(deliveryMethod.type.mapPointType)
            )
        )
    }

    // Delivery details chosen further on are passed straight back to the caller
    override fun onFragmentResult(result: FragmentResult) {
        // Results with any other request code are ignored.
        when (result.requestCode) {
            "PROVIDE_DELIVERY_DETAILS" -> sendResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The panel controller is set in onCreate, before the view and toolbar state exist.
        setPanelController { StandardToolbarPanelController() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        BuildComposable()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        setupToolbar()

        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so no event is handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(this@DeliveryPointsFragment::onEvent)
            }
        }
    }

}
