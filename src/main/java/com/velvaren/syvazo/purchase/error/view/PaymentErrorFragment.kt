/*
 * A fragment whose whole view is Compose content. createWith stores the args through
 * FragmentArgumentDelegate, and Koin builds PaymentErrorViewModel from them. The content collects
 * the view model's uiState and hands it to PaymentErrorScreen with the view model's two click
 * handlers, so the fragment keeps no state of its own.
 */
package com.velvaren.syvazo.purchase.error.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.purchase.error.view.composable.PaymentErrorScreen
import com.velvaren.syvazo.purchase.error.viewmodel.PaymentErrorViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen after a failed payment: its status and description, a way to pay again and a way
 * on; [PaymentErrorViewModel] holds them.
 */
class PaymentErrorFragment : ContentFragment() {

    private val argsDelegate = FragmentArgumentDelegate<PaymentErrorArgs>()
    private var args by argsDelegate

    private val viewModel by viewModel<PaymentErrorViewModel> { parametersOf(args) }

    companion object {
        /**
         * The only place the args are set, before the view model, which reads them through
         * parametersOf, is first used.
         */
        fun createWith(args: PaymentErrorArgs): PaymentErrorFragment =
            PaymentErrorFragment().also { it.args = args }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        // Collected only while the lifecycle is at least started, and each new state, such as
        // isInProgress during a retry, recomposes the screen.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The clicks go straight to the view model, which does all the navigation.
        PaymentErrorScreen(
            state = state,
            onMainActionClick = viewModel::onMainActionClick,
            onSecondaryActionClick = viewModel::onSecondaryActionClick
        )
    }
}
