/*
 * Shows the exclusions step as a bottom-sheet step fragment with Compose content. The arguments
 * feed both the header title and the step ViewModel, which receives them as a Koin parameter.
 * Header close clicks go to a calculator ViewModel scoped to the parent fragment, so it is shared
 * with that parent's other users. The content collects the step ViewModel's state in a
 * lifecycle-aware way and passes it to the screen.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state.InstallmentBasicExclusionsStepUiState
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.viewmodel.InstallmentBasicExclusionsStepViewModel
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetStepFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("RemoveExplicitSuperQualifier")
class InstallmentBasicExclusionsStepFragment : NavBottomSheetStepFragment() {
    private var args: InstallmentBasicExclusionsStepArgs by FragmentArgumentDelegate()
    /**
     * Scoped to the parent fragment, so resolving it throws if this fragment has no parent
     * fragment.
     */
    private val sharedViewModel: InstallmentCalculatorViewModel by viewModel(
        ownerProducer = ::requireParentFragment
    )
    /**
     * Lazy; the first access creates the ViewModel with args as its definition parameter.
     */
    private val viewModel: InstallmentBasicExclusionsStepViewModel by viewModel {
        parametersOf(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }
    }

    override fun onAttach(context: Context) {
        super<NavBottomSheetStepFragment>.onAttach(context)
        // The bound reference resolves sharedViewModel here, so onAttach already needs both the
        // args and a parent fragment.
        bindHeader(
            title = args.bottomSheetDetails.title.value,
            onCloseClick = sharedViewModel::sendHeaderCloseClicked
        )
    }

    @Composable
    private fun BuildComposable() {
        // Collection runs only while the lifecycle is at least STARTED, so updates that arrive
        // while stopped are not rendered until it starts again.
        val state = viewModel.state.collectAsStateWithLifecycle().uiStateOf()
        InstallmentBasicExclusionsStepScreen(
            modifier = Modifier.fillMaxHeight(),
            state = state
        )
    }

    companion object {
        /**
         * Reading value inside composition makes the caller recompose whenever the collected state
         * changes.
         */
        private fun State<InstallmentBasicExclusionsStepUiState>.uiStateOf() = this.value
    }
}
