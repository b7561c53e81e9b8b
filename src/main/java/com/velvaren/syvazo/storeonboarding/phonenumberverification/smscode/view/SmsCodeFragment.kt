package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.viewmodel.SmsCodeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store-mode onboarding's SMS code step, which the navigator opens with its [SmsCodeArgs] in
 * the arguments: [SmsCodeViewModel] sends the code to the number when the step opens, the typed
 * code goes to it for verification, and the resend button asks for a new one once the countdown
 * ended. A verified number marks the step done and closes the step's activity; the view model's
 * finish leaves the screen.
 */
class SmsCodeFragment : Fragment(R.layout.store_onboarding_sms_code) {

    private val viewModel: SmsCodeViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, SmsCodeArgs::class.java))
    }
    private val navigator: ModuleNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val code = view.requireViewById<EditText>(R.id.sms_code_code)
        val verify = view.requireViewById<View>(R.id.sms_code_verify)
        val remaining = view.requireViewById<TextView>(R.id.sms_code_remaining)
        val error = view.requireViewById<TextView>(R.id.sms_code_error)
        verify.setOnClickListener {
            error.text = null
            viewModel.verifySmsCode(SmsCode(code.text.toString()))
        }
        view.requireViewById<View>(R.id.sms_code_resend).setOnClickListener { viewModel.checkTimerAndRetry() }
        viewModel.viewEntity.observe(viewLifecycleOwner) { entity ->
            remaining.text = entity.resendRemainingTime?.resolve(view.context)
            verify.isEnabled = !entity.isLoading
        }
        viewModel.smsCodeEvent.observe(viewLifecycleOwner) { code.setText(it.value) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error.text = it.resolve(view.context) }
        viewModel.finishEvent.observe(viewLifecycleOwner) { navigator.navigateBack() }
        viewModel.successEvent.observe(viewLifecycleOwner) {
            viewModel.changeSummaryStep()
            navigator.finishActivity(null)
        }
        if (!viewModel.viewEntity.hasValue()) viewModel.resetCodeRequest()
    }

    companion object {
        private const val ARGS_KEY = "SMS_CODE_ARGS"

        fun newInstance(args: SmsCodeArgs): SmsCodeFragment = SmsCodeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
