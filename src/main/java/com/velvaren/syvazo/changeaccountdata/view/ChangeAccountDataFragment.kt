/*
 * Shows the account data form and checks its fields. At view creation it reads the view model's
 * state once, and only a Horizon state fills the form. Each field gets its hint, its pattern and a
 * check closure collected in checks. Typing reruns a field's check, and save runs every check
 * before sending the trimmed values. The saved event closes the screen and the error event shows a
 * toast.
 */
package com.velvaren.syvazo.changeaccountdata.view

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import com.velvaren.syvazo.R
import com.velvaren.syvazo.changeaccountdata.viewmodel.AccountDataResources
import com.velvaren.syvazo.changeaccountdata.viewmodel.AccountDataUiState
import com.velvaren.syvazo.changeaccountdata.viewmodel.ChangeAccountDataViewModel
import com.velvaren.syvazo.changeaccountdata.viewmodel.Horizon
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.model.Label
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account data form under the standard toolbar: first name, last name and phone number, each
 * marked when the view model's rules require it and checked against the rule's pattern as typed.
 * Save checks every field again and sends a valid form; the screen closes once the shop has it.
 */
class ChangeAccountDataFragment : ContentFragment(R.layout.mea_changeaccountdata_fragment) {

    private val viewModel: ChangeAccountDataViewModel by viewModel()
    /**
     * Shared with the activity, which owns the toolbar this screen titles.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()
    private val accountDataResources: AccountDataResources by inject()
    /**
     * Holds one check per field, added by showRule. Each check returns whether its field is valid
     * and sets or clears that field's error.
     */
    private val checks = mutableListOf<() -> Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        toolbarViewModel.updateState(StandardToolbarState(Label.of(R.string.menu_change_account_data_title)))
        // Reads the current value only; later state changes are not observed here.
        show(viewModel.uiState.value)
        viewModel.savedEvent.observe(viewLifecycleOwner) { closeContent() }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.account_data_save_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun show(state: AccountDataUiState) {
        // Any other state leaves the fields without hints or checks and the save button without a
        // listener.
        val form = state as? Horizon ?: return
        val view = requireView()
        // Cleared first so a second call does not keep the checks from an earlier pass.
        checks.clear()
        view.requireViewById<EditText>(R.id.account_data_first_name)
            .showRule(R.string.account_data_first_name, form.firstNameRequired, form.firstNameRegex)
        view.requireViewById<EditText>(R.id.account_data_last_name)
            .showRule(R.string.account_data_last_name, form.lastNameRequired, form.lastNameRegex)
        view.requireViewById<EditText>(R.id.account_data_phone_number)
            .showRule(R.string.account_data_phone_number, form.phoneNumberRequired, form.phoneNumberRegex)
        view.requireViewById<Button>(R.id.account_data_save).setOnClickListener {
            // map runs every check before all reads the results, so every invalid field shows its
            // error, not just the first one.
            if (checks.map { it() }.all { it }) viewModel.save(view.text(R.id.account_data_first_name),
                view.text(R.id.account_data_last_name), view.text(R.id.account_data_phone_number))
        }
    }

    /**
     * Values are trimmed before saving; for example, " 123 " is sent as "123".
     */
    private fun android.view.View.text(id: Int) = requireViewById<EditText>(id).text.toString().trim()

    private fun EditText.showRule(@StringRes name: Int, required: Boolean, @StringRes regex: Int) {
        // A required field's hint wraps the field's name in the required text.
        hint = if (required) getString(R.string.account_data_required, getString(name)) else getString(name)
        val pattern = accountDataResources.regex(regex)
        val check = {
            val value = text?.toString().orEmpty()
            val valid = if (value.isEmpty()) !required else pattern.matches(value)
            error = if (valid) null else getString(R.string.account_data_invalid)
            valid
        }
        checks += check
        // Rechecks on every edit, so the error follows the typing.
        doAfterTextChanged { check() }
    }
}
