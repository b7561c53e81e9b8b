/*
 * Shows a product attribute's tooltip in a Compose bottom sheet. newInstance puts the args in the
 * arguments bundle under ARGS, and the view model is built from them on first use and registered
 * as a lifecycle observer. The content recomposes from the view model's state flow: a spinner
 * while Loading, then the title, the subtitle and, only when a button title is present, a button
 * that dismisses the sheet.
 */
package com.velvaren.syvazo.product.details.attribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.tooltip.details.TooltipDetailsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The bottom sheet of a product attribute's details: a loader while the offer's tooltip loads,
 * then its title, text and a button that closes the sheet.
 */
class AttributeDetailsInfoSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * requireArguments throws when the sheet has no arguments bundle, so the sheet must be created
     * through newInstance, which writes the args under the same ARGS key.
     */
    private val viewModel: AttributeDetailsInfoViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<AttributeDetailsInfoArgs>(ARGS))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets the view model follow the sheet's lifecycle from its start;
        // touching viewModel here also creates it.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val state by viewModel.uiStateFlow.collectAsState()
                    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Copied into a local so the sealed state smart-casts to Loaded in its
                        // branch.
                        when (val current = state) {
                            TooltipDetailsUiState.Loading -> CircularProgressIndicator()
                            is TooltipDetailsUiState.Loaded -> {
                                Text(
                                    text = current.title.resolve(context),
                                    style = VelvarenTheme.typography.headline,
                                    color = VelvarenTheme.colors.textPrimary,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                                Spacer(Modifier.height(16.dp))
                                Text(text = current.subtitle.resolve(context), color = VelvarenTheme.colors.textSecondary)
                                // The error state built by AttributeDetailsInfoFactory has a null
                                // button title, so a failed fetch shows the attribute's title and
                                // the generic description with no button.
                                current.buttonTitle?.let { label ->
                                    Spacer(Modifier.height(16.dp))
                                    // The button only closes the sheet; it runs no action of its
                                    // own.
                                    Button(onClick = ::dismiss, modifier = Modifier.fillMaxWidth()) {
                                        Text(label.resolve(context))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    companion object {
        private const val ARGS = "attribute_details_info_args"

        fun newInstance(args: AttributeDetailsInfoArgs): AttributeDetailsInfoSheet =
            AttributeDetailsInfoSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
