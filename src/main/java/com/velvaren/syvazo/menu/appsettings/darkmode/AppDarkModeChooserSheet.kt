/*
 * Builds a RadioGroup with one button per DarkModeSettingOption, each labelled through
 * SettingsResources with the AppDarkModeType at the same index. The view model's live data checks
 * the stored option once the view exists. A click stores the pick in the view model, posts the
 * option's index as a fragment result to the parent fragment manager, and dismisses the sheet.
 */
package com.velvaren.syvazo.menu.appsettings.darkmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app theme chooser: one option per dark mode, the stored one checked. A pick is stored, handed
 * to the screen below under `CHANGE_APP_DARK_MODE_KEY` (the option's index as
 * `APP_DARK_MODE_OPTION`) and closes the sheet.
 */
class AppDarkModeChooserSheet : VelvarenBottomSheetDialogFragment() {

    private val viewModel: AppDarkModeSheetViewModel by viewModel()
    private val settingsResources: SettingsResources by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RadioGroup(inflater.context).apply {
            // Buttons are added in the enum's declaration order.
            DarkModeSettingOption.entries.forEach { option ->
                addView(RadioButton(context).apply {
                    // RadioGroup.check works by view id, hence a generated id. The tag lets the
                    // observer find the button for an option.
                    id = View.generateViewId()
                    tag = option
                    // The label is looked up by option.index, so the two enums' orders must match;
                    // DISABLED, for example, reads AppDarkModeType.entries[1].
                    text = settingsResources.getDarkModeLabel(AppDarkModeType.entries[option.index]).resolve(context)
                    setOnClickListener { select(option) }
                })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.darkModeOptionLiveData.observe(viewLifecycleOwner) { option ->
            (view as RadioGroup).check(view.findViewWithTag<View>(option).id)
        }
    }

    private fun select(option: DarkModeSettingOption) {
        viewModel.selectDarkModeOption(option)
        // The parent fragment manager delivers the result to whoever listens on RESULT_KEY;
        // picking ENABLED, for example, sends 2 under OPTION_KEY.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(OPTION_KEY to option.index))
        // The sheet closes right after the result is posted.
        dismiss()
    }

    companion object {
        private const val RESULT_KEY = "CHANGE_APP_DARK_MODE_KEY"
        private const val OPTION_KEY = "APP_DARK_MODE_OPTION"

        fun newInstance() = AppDarkModeChooserSheet()
    }
}
