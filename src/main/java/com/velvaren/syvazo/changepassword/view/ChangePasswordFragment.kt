/*
 * Binds the change-password layout and wires it both ways to `ChangePasswordViewModel`. Typing and
 * the submit button go to the view model, and five streams come back. Every observer uses
 * `viewLifecycleOwner`, so nothing is delivered to a view that has been destroyed. All validation
 * happens in the view model; this class only maps each result onto an input.
 */
package com.velvaren.syvazo.changepassword.view

import android.content.Context
import androidx.core.widget.doAfterTextChanged
import com.velvaren.syvazo.changepassword.R
import com.velvaren.syvazo.changepassword.databinding.MeaPasswordFragmentChangeBinding
import com.velvaren.syvazo.changepassword.viewmodel.ChangePasswordViewModel
import com.velvaren.syvazo.changepassword.viewmodel.ChangePasswordViewModel.FieldError
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The change-password screen: the current password, the new one with its requirements shown as
 * it is typed, and its repeat. Checks that fail mark their fields; a password the shop refuses
 * marks the current one. The screen closes once the password is changed.
 */
class ChangePasswordFragment : ContentFragment(R.layout.mea_password_fragment_change) {

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onViewCreated(context: Context) {
        val binding = MeaPasswordFragmentChangeBinding.bind(requireView())
        // All three inputs get the password input type before any text is entered.
        listOf(binding.oldPasswordInput, binding.newPasswordInput, binding.repeatPasswordInput)
            .forEach(VelvarenEditText::applyPasswordInputType)
        // Each edit of the new password recomputes the requirement checklist, so it stays in step
        // with the typed text.
        binding.newPasswordInput.editText.doAfterTextChanged { viewModel.onNewPasswordChanged(it.toString()) }
        binding.submitButton.setOnClickListener {
            // All three texts are passed on raw, and it is the view model that decides which
            // fields are wrong.
            viewModel.submit(binding.oldPasswordInput.text, binding.newPasswordInput.text, binding.repeatPasswordInput.text)
        }
        viewModel.requirements.observe(viewLifecycleOwner, binding.passwordRequirements::setRequirements)
        viewModel.loading.observe(viewLifecycleOwner, binding.submitButton::setLoading)
        // One event can carry several errors, and each marks its own input. An empty current
        // password and a mismatched repeat are both shown at once.
        viewModel.fieldErrorsEvent.observe(viewLifecycleOwner) { errors -> errors.forEach { binding.show(it) } }
        // Whatever the error is, it is shown as a refusal on the current-password field.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.oldPasswordInput.markInvalid(R.string.change_password_refused)
        }
        // The screen closes only after the view model reports success.
        viewModel.passwordChangedEvent.observe(viewLifecycleOwner) { closeContent() }
    }

    /**
     * The `when` is exhaustive over the enum, so adding a `FieldError` forces a mapping to be
     * chosen here.
     */
    private fun MeaPasswordFragmentChangeBinding.show(error: FieldError) = when (error) {
        FieldError.CURRENT_MISSING -> oldPasswordInput.markInvalid(R.string.change_password_current_missing)
        FieldError.REQUIREMENTS_NOT_MET -> newPasswordInput.markInvalid(R.string.change_password_requirements_not_met)
        FieldError.REPEAT_DIFFERS -> repeatPasswordInput.markInvalid(R.string.change_password_repeat_differs)
    }

    /**
     * Marks the field invalid and shows the string with the given resource id beneath it.
     */
    private fun VelvarenEditText.markInvalid(message: Int) =
        inputStateManager.setState(isValid = false, stateText = Label.of(message))
}
