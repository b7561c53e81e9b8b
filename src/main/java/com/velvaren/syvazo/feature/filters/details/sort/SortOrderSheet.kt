/*
 * Bottom sheet dialog that opens expanded, fills its parent and hosts SortOrderScreen in Compose.
 * newInstance stores the parent scope id in the fragment arguments. When the screen closes for
 * info, the sheet posts an "INFO" fragment result whose bundle comes from the injected factory,
 * then dismisses. A plain dismiss sends no result.
 */
package com.velvaren.syvazo.feature.filters.details.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.feature.filters.details.sort.factory.SortOrderResultFactory
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject

internal class SortOrderSheet : VelvarenBottomSheetDialogFragment(
    expand = true,
    fillParent = true
) {
    companion object {
        /**
         * Putting the raw ScopeId value in arguments keeps it across fragment recreation.
         */
        fun newInstance(parentScopeId: ScopeId) = SortOrderSheet().apply {
            this.arguments = bundleOf(
                "arg_parent_scope_id" to parentScopeId.value,
            )
        }
    }

    /**
     * Koin resolves the factory lazily, on first use in closeForInfo.
     */
    private val resultFactory: SortOrderResultFactory by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }
    }

    @Composable
    private fun BuildComposable() {
        SortOrderScreen(
            modifier = Modifier.fillMaxSize(),
            onCloseForInfo = ::closeForInfo,
            onDismiss = ::dismiss
        )
    }

    /**
     * The result is set before dismiss so a listener registered for "INFO" receives the bundle.
     */
    fun closeForInfo() {
        setFragmentResult("INFO", resultFactory.createBundle())
        dismiss()
    }
}
