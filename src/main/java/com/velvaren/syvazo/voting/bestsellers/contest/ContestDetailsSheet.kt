/*
 * Shows ContestDetailsScreen in a bottom sheet and recomposes whenever the view model's UI state
 * changes. args must be set through newInstance before the view model is first used.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The contest details bottom sheet: [ContestDetailsScreen] with the state that [ContestDetailsViewModel] builds from its args. */
internal class ContestDetailsSheet : VelvarenBottomSheetDialogFragment() {

    private var args by FragmentArgumentDelegate<ContestDetailsArgs>()

    private val viewModel: ContestDetailsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // Collected only while the lifecycle is at least started. Since no initial value is
            // given, getUiState must return a StateFlow.
            val state by viewModel.getUiState().collectAsStateWithLifecycle()
            ContestDetailsScreen(state)
        }

    companion object {
        /**
         * Sets args on the new sheet; args is private, so this is the only way to set it.
         */
        fun newInstance(args: ContestDetailsArgs) = ContestDetailsSheet().apply { this.args = args }
    }
}
