package com.velvaren.syvazo.ui.components.conditioninfo.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetCloseType
import com.velvaren.syvazo.ui.components.conditioninfo.viewmodel.ConditionInfoViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The bottom sheet of a condition's details: its title, its sections (header and numbered
 * captions) and its action text; showing it and closing it are reported to its view model.
 */
class ConditionInfoSheet : VelvarenBottomSheetDialogFragment() {

    private val viewModel: ConditionInfoViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(ARGS) as ConditionInfoArgs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val details = viewModel.viewEntity
                    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                        Text(details.getTitle().resolve(), style = VelvarenTheme.typography.headline)
                        details.getSections().forEach { section ->
                            section.getHeader()?.let { Text(it.resolve(), style = VelvarenTheme.typography.titleMedium) }
                            section.getCaptions().forEach { caption ->
                                val enumerator = caption.getEnumerator()?.resolve()?.let { "$it " }.orEmpty()
                                Text(enumerator + caption.getContent().resolve(), style = VelvarenTheme.typography.body)
                            }
                        }
                        details.getAction()?.let { Text(it.resolve(), style = VelvarenTheme.typography.link) }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) viewModel.onShown()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onClosed(BottomSheetCloseType.SWIPE)
    }

    companion object {
        private const val ARGS = "condition_info_args"

        fun newInstance(args: ConditionInfoArgs): ConditionInfoSheet =
            ConditionInfoSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
