/*
 * Screen for activating a cart coupon, either by a typed code or by picking one of the listed
 * coupons. The view model pushes UI states to show and one-off events to onEvent. Both observers
 * are set up in onViewCreated, after the view exists, because every handler looks views up through
 * requireView. Coupon previews, an empty or info message with its button, and a progress bar share
 * one layout. Errors are written onto the code field.
 */
package com.velvaren.syvazo.couponcenter.activation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxTooltipSheet
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.couponcenter.ModuleNavigator
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationEvent
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationViewModel
import com.velvaren.syvazo.couponcenter.activation.viewmodel.state.CouponActivationUiState
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsArgs
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewsNavigationEvent
import com.velvaren.syvazo.couponcenter.preview.showCouponPreviews
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activating a coupon for the cart: a typed code, or one of the user's coupons that apply to the
 * cart; a signed-out user gets the log-in prompt. Errors show under the code field; a success
 * closes the screen.
 */
class CouponActivationFragment : ContentFragment(R.layout.mea_couponcenter_fragment_coupon_activation) {

    private val viewModel: CouponActivationViewModel by viewModel()
    private val navigator: ModuleNavigator by inject()
    private val appNavigator: AppNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as a lifecycle observer, so it receives this fragment's
        // lifecycle callbacks from creation on.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        val code = view.requireViewById<EditText>(R.id.coupon_activation_code)
        // The code is read when the button is clicked, not when the listener is set, so the
        // field's current text is sent. An empty field still goes to the view model, which answers
        // with ShowEmptyCouponCodeError.
        view.requireViewById<View>(R.id.coupon_activation_submit).setOnClickListener {
            viewModel.activateCoupon(couponCode = code.text.toString())
        }
        observe(viewModel.uiState, ::show)
        observeEvent(viewModel.events, ::onEvent)
    }

    private fun show(state: CouponActivationUiState) {
        val view = requireView()
        val list = view.requireViewById<LinearLayout>(R.id.coupon_activation_list)
        val message = view.requireViewById<TextView>(R.id.coupon_activation_message)
        val button = view.requireViewById<Button>(R.id.coupon_activation_button)
        // Progress shows while coupons load, or while an activation runs by input or by coupon.
        // For example, ActivationLoading(inputLoading = false, couponLoading = true) gives true,
        // and CouponPreviews gives false.
        val loading = state is CouponActivationUiState.CouponsLoading ||
            (state as? CouponActivationUiState.ActivationLoading)?.let { it.inputLoading || it.couponLoading } == true
        view.requireViewById<View>(R.id.coupon_activation_progress).visibility = if (loading) View.VISIBLE else View.GONE
        // During an activation only the progress bar changes. The list and message stay as they
        // were, so the user keeps seeing the coupons.
        if (state is CouponActivationUiState.ActivationLoading) return
        // Everything is cleared before the new state is drawn, so switching from previews to a
        // message leaves no stale rows. States not matched below leave the area empty.
        list.removeAllViews()
        message.visibility = View.GONE
        button.visibility = View.GONE
        when (state) {
            is CouponActivationUiState.CouponPreviews -> list.showCouponPreviews(state.coupons.previews)
            is CouponActivationUiState.Empty -> showMessage(message, button, state.state.title, state.state.button, state.state.onButtonClick)
            is CouponActivationUiState.Info -> showMessage(message, button, state.title, state.button, state.onButtonClick)
            else -> Unit
        }
    }

    private fun showMessage(message: TextView, button: Button, title: Label, label: Label, onClick: () -> Unit) {
        message.visibility = View.VISIBLE
        message.setLabel(title)
        button.visibility = View.VISIBLE
        button.setLabel(label)
        // The listener is replaced on each call, so the button runs only the action of the state
        // shown last.
        button.setOnClickListener { onClick() }
    }

    private fun showError(text: String) {
        // The text is set as the field's error, so every kind of failure appears under the code
        // field. A validation failure lists each error on its own line.
        requireView().requireViewById<EditText>(R.id.coupon_activation_code).error = text
    }

    /**
     * The Activate event loops back into the view model with the picked coupon's id.
     * CloseWithSuccess simply navigates back.
     */
    private fun onEvent(event: NavigationEvent) {
        when (event) {
            is CouponActivationEvent.Activate -> viewModel.activateCoupon(couponId = event.couponId)
            is CouponActivationEvent.OpenError -> navigator.showError(event.error)
            is CouponActivationEvent.ShowEmptyCouponCodeError -> showError(event.message.resolve(requireContext()))
            is CouponActivationEvent.ShowConflictError -> showError(event.message)
            is CouponActivationEvent.ShowCouponValidationError -> showError(event.errors.getAllErrors().joinToString("\n"))
            is CouponActivationEvent.CloseWithSuccess -> navigator.navigateBack()
            is CouponActivationEvent.OpenGooglePlay -> navigator.openSystemSettings()
            is CouponActivationEvent.OpenLogin -> navigator.openLogin(event)
            is CouponPreviewsNavigationEvent.OpenCouponDetails -> navigator.openCouponDetails(CouponDetailsArgs(event.couponId))
            is CouponPreviewsNavigationEvent.OpenMyCoupons -> appNavigator.openPrivacy()
            is OpenBoxTooltipSheet -> showBottomSheet(TooltipDetailsSheet.newInstance(TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(event.tooltipDetails))))
        }
    }
}
