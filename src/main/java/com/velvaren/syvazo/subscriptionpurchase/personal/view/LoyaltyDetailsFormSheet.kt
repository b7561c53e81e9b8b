/*
 * Shows the loyalty details form as a bottom sheet drawn with Compose. The args travel in the
 * fragment's argument bundle to the view model. The form is redrawn from the view model's state,
 * and each user input is forwarded to the view model as an action. The sheet watches the saved
 * flag and dismisses itself when it turns true.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.subscriptionpurchase.personal.composable.LoyaltyDetailsFormScreen
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormAction
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The loyalty account's personal details sheet: the form filled from its [LoyaltyDetailsFormArgs];
 * it closes once the details are saved.
 */
class LoyaltyDetailsFormSheet : VelvarenBottomSheetDialogFragment() {

    private val viewModel: LoyaltyDetailsFormViewModel by viewModel {
        // Reads the args that newInstance put under ARGS. A sheet created any other way has no
        // arguments, and requireArguments then throws.
        parametersOf(requireArguments().getParcelable<LoyaltyDetailsFormArgs>(ARGS))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val state by viewModel.state.collectAsState()
                    val isSaved by viewModel.isSaved.collectAsState()
                    // The effect is keyed on isSaved, so it runs again whenever the flag changes
                    // but dismisses only when the flag is true. The initial false does nothing.
                    LaunchedEffect(isSaved) { if (isSaved) dismiss() }
                    // Every callback wraps its value in the matching action. When any field loses
                    // focus, all three text fields are validated at once.
                    LoyaltyDetailsFormScreen(
                        modifier = Modifier.fillMaxWidth(),
                        state = state,
                        onFirstNameChange = { viewModel.handleAction(LoyaltyDetailsFormAction.FirstNameChange(it)) },
                        onLastNameChange = { viewModel.handleAction(LoyaltyDetailsFormAction.LastNameChange(it)) },
                        onPhoneNumberChange = { viewModel.handleAction(LoyaltyDetailsFormAction.PhoneNumberChange(it)) },
                        onFieldFocusLost = { viewModel.handleAction(LoyaltyDetailsFormAction.FieldFocusLost) },
                        onMarketingConsentChange = { viewModel.handleAction(LoyaltyDetailsFormAction.MarketingConsentChange(it)) },
                        onSaveClick = { viewModel.handleAction(LoyaltyDetailsFormAction.SaveClick) },
                    )
                }
            }
        }

    companion object {
        /**
         * The bundle key shared by newInstance and by the view model's parameter lookup.
         */
        private const val ARGS = "loyalty_details_form_args"

        fun newInstance(args: LoyaltyDetailsFormArgs) = LoyaltyDetailsFormSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
