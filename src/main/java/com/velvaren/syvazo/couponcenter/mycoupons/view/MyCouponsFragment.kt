/*
 * Renders the user's coupons screen from MyCouponsViewModel's UI state. It also handles the
 * navigation events of both that view model and CouponActivationViewModel in one dispatcher. Every
 * state rebuilds the filter buttons and coupon rows from nothing, so no view content carries over
 * between renders. Filter taps call back into the view model, which then publishes a new state. A
 * coupon's activation arrives as an event and is passed to the activation view model; its success
 * event makes the list view model fetch the coupons again.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxTooltipSheet
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.couponcenter.ModuleNavigator
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationEvent
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationViewModel
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsArgs
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsEvent
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.MyCouponsViewModel
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state.EncouragementUiState
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state.MyCouponsUiState
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewsNavigationEvent
import com.velvaren.syvazo.couponcenter.preview.showCouponPreviews
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.tabfilter.Filter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's coupons: the filters as buttons, the coupons and the encouragement below them, or the
 * empty and update-required states with their button; the view model's events navigate. A coupon's
 * activate button activates it in the mini cart as the cart's coupon activation does; once active the
 * coupons are loaded again.
 */
class MyCouponsFragment : ContentFragment(R.layout.mea_couponcenter_fragment_my_coupons) {

    private val viewModel: MyCouponsViewModel by viewModel()
    private val activation: CouponActivationViewModel by viewModel()
    private val navigator: ModuleNavigator by inject()
    private val appNavigator: AppNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it follows the
        // fragment across view recreations.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        observe(viewModel.uiState, ::show)
        // Events from both view models go to the same onEvent, which is why it dispatches over
        // several sealed event families.
        observeEvent(viewModel.eventFlow, ::onEvent)
        observeEvent(activation.events, ::onEvent)
    }

    private fun show(state: MyCouponsUiState) {
        val view = requireView()
        val filters = view.requireViewById<LinearLayout>(R.id.my_coupons_filters)
        val list = view.requireViewById<LinearLayout>(R.id.my_coupons_list)
        val message = view.requireViewById<TextView>(R.id.my_coupons_message)
        val button = view.requireViewById<Button>(R.id.my_coupons_button)
        // The progress indicator is visible only in Loading; every other state hides it.
        view.requireViewById<View>(R.id.my_coupons_progress).visibility = if (state is MyCouponsUiState.Loading) View.VISIBLE else View.GONE
        // Clearing the containers and hiding the message and button first lets each branch turn on
        // only what it needs. Nothing from the previous state, such as old filter buttons or an
        // encouragement, survives a re-render.
        filters.removeAllViews()
        list.removeAllViews()
        message.visibility = View.GONE
        button.visibility = View.GONE
        when (state) {
            is MyCouponsUiState.Loading -> Unit
            is MyCouponsUiState.Empty -> {
                message.visibility = View.VISIBLE
                message.setLabel(state.state.title)
                // The button label is resolved to a string here with the current context; the
                // click calls the state's own callback.
                showButton(button, state.state.button.resolve(requireContext()), state.state.onButtonClick)
            }
            is MyCouponsUiState.Loaded -> {
                // The factory types its filter list as List<Any>, so only Filter items become
                // buttons.
                state.filters.filterIsInstance<Filter>().forEach { filter ->
                    filters.addView(Button(requireContext()).apply {
                        setLabel(filter.text)
                        setOnClickListener { onFilterClick(filter) }
                    })
                }
                // The row builder draws only coupon previews, so the encouragement appended to the
                // same list is picked out below and shown in the message area instead.
                list.showCouponPreviews(state.coupons)
                // Only the first encouragement is used; without one, the message and button stay
                // hidden from the reset above.
                state.coupons.filterIsInstance<EncouragementUiState>().firstOrNull()?.let { encouragement ->
                    message.visibility = View.VISIBLE
                    message.setLabel(encouragement.title)
                    showButton(button, encouragement.button.resolve(requireContext()), encouragement.onClick)
                }
            }
        }
    }

    /** The "all" filter shows every coupon, another one the coupons of its type. */
    private fun onFilterClick(filter: Filter) {
        // DEFAULT_FILTER must equal the id the factory gives its all-coupons filter, or that
        // filter is sent as an ordinary id.
        if (filter.id == DEFAULT_FILTER) viewModel.applyDefaultFilter() else viewModel.applyFilterIds(listOf(filter.id))
    }

    private fun showButton(button: Button, text: String, onClick: () -> Unit) {
        button.visibility = View.VISIBLE
        button.text = text
        // Replaces any listener from a previous state, since the same button is reused across
        // renders.
        button.setOnClickListener { onClick() }
    }

    /**
     * The when is a statement, so events of any other type fall through and are ignored.
     */
    private fun onEvent(event: NavigationEvent) {
        // Activate only forwards the coupon id to the activation view model. Its CloseWithSuccess
        // reloads the list through getCoupons, and its errors go to the error screen or, for a
        // conflict, to a snackbar on this view.
        when (event) {
            is MyCouponsEvent.OpenGooglePlay -> navigator.openSystemSettings()
            is MyCouponsEvent.OpenAccountOrOffers -> navigator.openSubscriptionOffers()
            is MyCouponsEvent.CloseWithoutResult -> navigator.navigateBack()
            is MyCouponsEvent.OpenError -> navigator.showError(event.error)
            is CouponPreviewsNavigationEvent.OpenCouponDetails -> navigator.openCouponDetails(CouponDetailsArgs(event.couponId))
            is CouponPreviewsNavigationEvent.OpenMyCoupons -> appNavigator.openPrivacy()
            is CouponActivationEvent.Activate -> activation.activateCoupon(couponId = event.couponId)
            is CouponActivationEvent.CloseWithSuccess -> viewModel.getCoupons()
            is CouponActivationEvent.OpenError -> navigator.showError(event.error)
            is CouponActivationEvent.ShowConflictError -> requireView().showSnackbar(Label.of(event.message))
            is OpenBoxTooltipSheet -> showBottomSheet(TooltipDetailsSheet.newInstance(TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(event.tooltipDetails))))
        }
    }

    private companion object {
        const val DEFAULT_FILTER = "DEFAULT"
    }
}
