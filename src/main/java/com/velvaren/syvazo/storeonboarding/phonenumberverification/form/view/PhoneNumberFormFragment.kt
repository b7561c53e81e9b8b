package com.velvaren.syvazo.storeonboarding.phonenumberverification.form.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The store-mode onboarding's phone number form, which the navigator opens with its [PhoneNumberFormArgs] in the arguments. Its content is not in the tree yet.
 */
class PhoneNumberFormFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PHONE_NUMBER_FORM_ARGS"

        fun newInstance(args: PhoneNumberFormArgs): PhoneNumberFormFragment = PhoneNumberFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
