/*
 * Shows a Compose bottom sheet for the store given in its args. newInstance stores the args
 * through the argument delegate, and Koin passes them to the view model when the view model is
 * first read. The content shows the store name from the view model. The start button asks the view
 * model to open the onboarding and then dismisses the sheet.
 */
package com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.viewmodel.StoreModeSheetViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet shown near a store-mode store: the store's name from [StoreModeSheetViewModel] and a
 * button that starts the store-mode onboarding through it, then closes.
 */
class StoreModeSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Held through the fragment's argument delegate, so newInstance must set it before the view
     * model is first created.
     */
    private var args by FragmentArgumentDelegate<StoreModeSheetArgs>()

    /**
     * Created lazily when the composition first reads it, and the view model's init tracks the
     * sheet as shown at that moment.
     */
    private val viewModel by viewModel<StoreModeSheetViewModel> { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text(text = stringResource(R.string.store_mode_sheet_title), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                        Text(text = viewModel.storeName.value, color = VelvarenTheme.colors.textSecondary)
                        // Navigation is requested first, and only then does the sheet dismiss
                        // itself.
                        Button(onClick = { viewModel.onStartStoreModeClicked(); dismiss() }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(R.string.store_mode_sheet_start))
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * The args setter runs through the delegate on the new instance before that instance is
         * returned.
         */
        fun newInstance(args: StoreModeSheetArgs): StoreModeSheet = StoreModeSheet().also { it.args = args }
    }
}
