package com.velvaren.syvazo.authentication.login.view

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.authentication.login.model.FormData
import com.velvaren.syvazo.authentication.login.model.LoginArgs
import com.velvaren.syvazo.authentication.login.viewmodel.LoginEvent
import com.velvaren.syvazo.authentication.login.viewmodel.LoginState
import com.velvaren.syvazo.authentication.login.viewmodel.LoginViewModel
import com.velvaren.syvazo.authentication.login.viewmodel.ProcessComplete
import com.velvaren.syvazo.common.view.ContentFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The login and registration screen: one form that first asks for the e-mail, then for the
 * password (sign-in) or for a new password and the consents (registration), as the view model's
 * state says. Errors the shop reports (a wrong password, say) are shown above the button; back from
 * the error screen, the form starts again from its first step, as back on a later step does.
 */
class LoginFragment : ContentFragment() {

    private val args: LoginArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, LoginArgs::class.java))
    }
    private val viewModel: LoginViewModel by viewModel { parametersOf(args) }

    private lateinit var title: TextView
    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var newsletter: CheckBox
    private lateinit var message: TextView
    private lateinit var next: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resetIfNotInitial()
    }

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        title = TextView(context)
        email = EditText(context).apply {
            id = R.id.login_email
            hint = getString(R.string.registration_email_label)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        password = EditText(context).apply {
            id = R.id.login_password
            hint = getString(R.string.registration_password_label)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        newsletter = CheckBox(context).apply { id = R.id.login_newsletter }
        message = TextView(context).apply { id = R.id.login_message }
        next = Button(context).apply {
            id = R.id.login_next
            setOnClickListener { submit() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(title, email, password, newsletter, message, next).forEach(::addView)
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::render)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading -> next.isEnabled = !loading }
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { label -> message.text = label.resolve(requireContext()) }
        viewModel.infoMessageEvent.observe(viewLifecycleOwner) { label -> message.text = label.resolve(requireContext()) }
        viewModel.saveCredentialRequestEvent.observe(viewLifecycleOwner) { state ->
            viewModel.completeProcess(state as ProcessComplete, requireActivity())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        LoginEvent.AttemptAutomatedLogin -> viewModel.requestCredentials(requireActivity())
                    }
                }
            }
        }
    }

    private fun render(state: LoginState) {
        val context = requireContext()
        title.text = state.titleLabel.resolve(context)
        next.text = state.buttonNextLabel.resolve(context)
        password.isVisible = state.isPasswordRequired
        newsletter.isVisible = state.showConsents
        newsletter.text = state.consentMarketingLabel?.resolve(context)
        if (!state.isLoading && state.generalError == null) message.text = state.loginInfoLabel?.resolve(context)
    }

    private fun submit() {
        message.text = null
        viewModel.submitForm(
            FormData(
                email = email.text.toString().trim(),
                password = password.text.toString(),
                firstName = null,
                lastName = null,
                phoneNumber = null,
                consentNewsletter = newsletter.isChecked,
            )
        )
    }

    companion object {
        private const val ARGS_KEY = "LOGIN_ARGS"

        internal fun newInstance(args: LoginArgs) = LoginFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
        }
    }
}
