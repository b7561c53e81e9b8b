package com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.viewmodel.PhoneNumberAutoFilledViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store-mode onboarding's step with the phone number filled in, which the navigator opens with its [PhoneNumberAutoFilledArgs] in the arguments:
 * it shows the number that [PhoneNumberAutoFilledViewModel] fetched, whose confirm button sends the SMS code to it and whose other button opens the form.
 */
class PhoneNumberAutoFilledFragment : Fragment(R.layout.store_onboarding_phone_number_auto_filled) {

    private val viewModel: PhoneNumberAutoFilledViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PhoneNumberAutoFilledArgs::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val number = view.requireViewById<TextView>(R.id.phone_number_auto_filled_number)
        val confirm = view.requireViewById<Button>(R.id.phone_number_auto_filled_confirm)
        confirm.setOnClickListener { viewModel.confirm() }
        view.requireViewById<View>(R.id.phone_number_auto_filled_change).setOnClickListener { viewModel.goBack() }
        viewModel.viewEntityLiveData.observe(viewLifecycleOwner) { entity ->
            number.text = entity.displayNumber.resolve(view.context)
            confirm.text = entity.description.resolve(view.context)
            confirm.isEnabled = true
        }
        if (!viewModel.viewEntityLiveData.hasValue()) viewModel.observePhoneNumber()
    }

    companion object {
        private const val ARGS_KEY = "PHONE_NUMBER_AUTO_FILLED_ARGS"

        fun newInstance(args: PhoneNumberAutoFilledArgs): PhoneNumberAutoFilledFragment = PhoneNumberAutoFilledFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
