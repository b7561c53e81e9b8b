package com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The store-mode onboarding's step with the phone number filled in, which the navigator opens with its [PhoneNumberAutoFilledArgs] in the arguments. Its content is not in the tree yet.
 */
class PhoneNumberAutoFilledFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PHONE_NUMBER_AUTO_FILLED_ARGS"

        fun newInstance(args: PhoneNumberAutoFilledArgs): PhoneNumberAutoFilledFragment = PhoneNumberAutoFilledFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
