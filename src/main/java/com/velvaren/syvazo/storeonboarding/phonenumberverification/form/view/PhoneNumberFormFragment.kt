package com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.storeonboarding.phonenumberverification.form.viewmodel.PhoneNumberFormViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store-mode onboarding's phone number form, which the navigator opens with its [PhoneNumberFormArgs] in the arguments:
 * the typed number goes to [PhoneNumberFormViewModel], which opens the SMS code step; leaving the form tells it the form was dismissed.
 */
class PhoneNumberFormFragment : Fragment(R.layout.store_onboarding_phone_number_form) {

    private val viewModel: PhoneNumberFormViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PhoneNumberFormArgs::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val number = view.requireViewById<EditText>(R.id.phone_number_form_number)
        view.requireViewById<View>(R.id.phone_number_form_submit).setOnClickListener {
            viewModel.submitPhoneNumber(PhoneNumber(number.text.toString()))
        }
    }

    override fun onDestroy() {
        if (isRemoving) viewModel.onDismiss()
        super.onDestroy()
    }

    companion object {
        private const val ARGS_KEY = "PHONE_NUMBER_FORM_ARGS"

        fun newInstance(args: PhoneNumberFormArgs): PhoneNumberFormFragment = PhoneNumberFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
