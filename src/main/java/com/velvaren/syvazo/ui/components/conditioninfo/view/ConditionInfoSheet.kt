/*
 * Builds the sheet's view in code from the view model's details: a padded vertical column with a
 * bold title, one inflated section view per section and an optional action text, all wrapped in a
 * scroll view. The view model reads its args from the fragment arguments, so the sheet must be
 * made with newInstance. A fresh showing is reported once, and a user cancel reports a close.
 */
package com.velvaren.syvazo.ui.components.conditioninfo.view

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.velvaren.syvazo.common.extension.dpToPx
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetCloseType
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.components.conditioninfo.view.holder.ConditionInfoSectionViewHolder
import com.velvaren.syvazo.ui.components.conditioninfo.viewmodel.ConditionInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The bottom sheet of a condition's details: its title, its sections (header and numbered
 * captions, drawn by [ConditionInfoSectionViewHolder]) and its action text; showing it and closing
 * it are reported to its view model.
 */
class ConditionInfoSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * The args are read lazily on first access. A sheet without arguments, or without the ARGS
     * entry, fails here.
     */
    private val viewModel: ConditionInfoViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(ARGS) as ConditionInfoArgs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once per view creation; the view model built the entity at construction.
        val details = viewModel.viewEntity
        val column = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp converted to pixels for the screen density, used on all four sides.
            val padding = 16.dpToPx().toInt()
            setPadding(padding, padding, padding, padding)
        }
        column.addView(TextView(inflater.context).apply {
            setLabel(details.getTitle())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE)
            setTypeface(typeface, Typeface.BOLD)
        })
        details.getSections().forEachIndexed { position, section ->
            val sectionView = inflater.inflateView(R.layout.mea_ui_layout_condition_info_section, column)
            // Each section is inflated against the column, bound with its index in the list, then
            // added in order.
            ConditionInfoSectionViewHolder(sectionView).bind(section, position)
            column.addView(sectionView)
        }
        // No view is added when the details have no action.
        details.getAction()?.let { action ->
            column.addView(TextView(inflater.context).apply { setLabel(action) })
        }
        // The scroll view lets a long list of sections scroll within the sheet.
        return NestedScrollView(inflater.context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is non-null after a configuration change, so a recreated sheet isn't
        // reported as shown again.
        if (savedInstanceState == null) viewModel.onShown()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Every user cancel, including back or a tap outside, is reported as SWIPE. A dismiss from
        // code doesn't cancel, so it reports nothing.
        viewModel.onClosed(BottomSheetCloseType.SWIPE)
    }

    companion object {
        /**
         * The key shared by newInstance and the view model's parameter lookup.
         */
        private const val ARGS = "condition_info_args"
        private const val TITLE_TEXT_SIZE = 20f

        fun newInstance(args: ConditionInfoArgs): ConditionInfoSheet =
            ConditionInfoSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
