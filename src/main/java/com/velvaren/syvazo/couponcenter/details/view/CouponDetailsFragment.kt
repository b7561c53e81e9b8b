/*
 * Screen showing one coupon's details. The view model, created with the fragment's arguments,
 * pushes UI states to show and events to onEvent. Every state that is not Loaded shows the
 * progress bar, hides the copy button and clears the texts. Clicks in a Loaded state call back
 * into lambdas carried by the state, and the view model answers with copy, disclaimer or error
 * events.
 */
package com.velvaren.syvazo.couponcenter.details.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.couponcenter.ModuleNavigator
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsEvent
import com.velvaren.syvazo.couponcenter.details.viewmodel.CouponDetailsViewModel
import com.velvaren.syvazo.couponcenter.details.viewmodel.uistate.CouponDetailsUiState
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One coupon's details: title, description, its code with a copy button, the info texts, the
 * instructions and the disclaimer, which opens its sheet.
 */
class CouponDetailsFragment : ContentFragment(R.layout.mea_couponcenter_fragment_coupon_details) {

    /**
     * Stored through FragmentArgumentDelegate, so the id outlives the fragment being rebuilt. It
     * must be set, as newInstance does, before the view model is first read.
     */
    private var args: CouponDetailsArgs by FragmentArgumentDelegate()
    /**
     * The view model is created lazily, and args is handed over as a Koin parameter at that first
     * access.
     */
    private val viewModel: CouponDetailsViewModel by viewModel { parametersOf(args) }
    private val navigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as a lifecycle observer, so it receives this fragment's
        // lifecycle callbacks from creation on.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        observe(viewModel.uiState, ::show)
        observeEvent(viewModel.eventFlow, ::onEvent)
    }

    private fun show(state: CouponDetailsUiState) {
        val view = requireView()
        val loaded = state as? CouponDetailsUiState.Loaded
        // Any state other than Loaded counts as loading.
        view.requireViewById<View>(R.id.coupon_details_progress).visibility = if (loaded == null) View.VISIBLE else View.GONE
        view.requireViewById<TextView>(R.id.coupon_details_title).bindText(loaded?.title)
        view.requireViewById<TextView>(R.id.coupon_details_description).bindText(loaded?.description)
        view.requireViewById<TextView>(R.id.coupon_details_code).bindText(loaded?.barcode?.displayableCode)
        view.requireViewById<View>(R.id.coupon_details_copy).apply {
            visibility = if (loaded == null) View.GONE else View.VISIBLE
            // The listener calls the state it was bound with. Under a loading state it does
            // nothing, though the button is hidden then anyway.
            setOnClickListener { loaded?.barcode?.onCopyCodeClick?.invoke() }
        }
        // Each info item goes on its own line. Without a Loaded state, an empty list gives empty
        // text.
        view.requireViewById<TextView>(R.id.coupon_details_info).text =
            loaded?.couponInfo.orEmpty().joinToString("\n") { it.text.resolve(requireContext()) }
        // The optional title comes first, then one line per point, for example a title and two
        // points give three lines. Without a Loaded state the text is null.
        view.requireViewById<TextView>(R.id.coupon_details_instructions).text = loaded?.instructions?.let { instructions ->
            (listOfNotNull(instructions.title) + instructions.points.map { it.instruction }).joinToString("\n") { it.resolve(requireContext()) }
        }
        view.requireViewById<TextView>(R.id.coupon_details_disclaimer).apply {
            bindText(loaded?.couponDisclaimer?.title)
            setOnClickListener { loaded?.couponDisclaimer?.onClick?.invoke() }
        }
    }

    private fun onEvent(event: CouponDetailsEvent) {
        when (event) {
            is CouponDetailsEvent.CopyCode -> requireContext().getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(event.title, event.code))
            is CouponDetailsEvent.OpenDisclaimer -> showBottomSheet(TooltipDetailsSheet.newInstance(event.args))
            is CouponDetailsEvent.OpenError -> navigator.showError(event.error)
        }
    }

    companion object {
        /**
         * Sets args before the fragment is added, so the view model can read them when it is
         * created.
         */
        fun newInstance(args: CouponDetailsArgs) = CouponDetailsFragment().apply { this.args = args }
    }
}
