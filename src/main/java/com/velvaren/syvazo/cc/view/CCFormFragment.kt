/*
 * Hosts a Compose form: the view model supplies form state and the user data suggestion as state
 * flows plus one-off events, while the typed name and phone live in fragment-level states. The
 * reserve button and the duplicate prompt's result both call confirmReservation, the second
 * skipping the duplicate check. Events route to the app error screen, the thank-you page, the
 * prompt sheet, the inline message, or a toast followed by navigating back, and the view model
 * learns when the form is removed.
 */
package com.velvaren.syvazo.cc.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.cc.ModuleNavigator
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.cc.viewmodel.ProductReservationFormEvent
import com.velvaren.syvazo.cc.viewmodel.ProductReservationFormViewModel
import com.velvaren.syvazo.cc.viewmodel.state.CCFormConsentUiState
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The reservation form of a product in the chosen store: the product, the store and the price
 * there, the name and phone number (offered from a signed-in user's data), and the button that
 * sends the reservation. A refusal by the store shows under the form, a duplicate opens the prompt
 * that may send it again; a reservation done opens the thank-you page.
 */
internal class CCFormFragment : ContentFragment() {

    /**
     * Set by newInstance; read by the view model factory and, for the store, by the thank-you
     * page.
     */
    private var args: CCFormArgs by FragmentArgumentDelegate()

    /**
     * parametersOf hands the args to the view model's Koin definition when it is created.
     */
    private val viewModel: ProductReservationFormViewModel by viewModel { parametersOf(args) }
    private val appNavigator: AppNavigator by inject()
    private val moduleNavigator: ModuleNavigator by inject()

    /**
     * Holds the message of the last ShowInfo event; the reserve button clears it before each
     * attempt.
     */
    private val info = mutableStateOf<CharSequence?>(null)
    /**
     * Kept on the fragment, not in the composable, so the prompt's result listener reads the same
     * values the fields show.
     */
    private val name = mutableStateOf("")
    private val phone = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController(::StandardToolbarPanelController)
        // Skipped when state is restored, so a recreated fragment does not ask for the initial
        // data again.
        if (savedInstanceState == null) viewModel.loadInitialData()
        // Reserving again from the duplicate reservation prompt.
        childFragmentManager.setFragmentResultListener(CCReservationPromptSheet.REQUEST_KEY, this) { _, _ ->
            viewModel.confirmReservation(name.value, phone.value, ignoreDuplicateReservation = true)
        }
    }

    /**
     * The screen is built entirely in Compose; no layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView { Form() }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        observeEvent(viewModel.eventFlow, ::onEvent)
    }

    override fun onDestroy() {
        // isRemoving is false when the fragment is destroyed for a configuration change, so only a
        // real removal tells the view model the form closed.
        if (isRemoving) viewModel.onFormClosed()
        super.onDestroy()
    }

    private fun onEvent(event: ProductReservationFormEvent) {
        // The thank-you page takes the product from the event but the store from this form's args.
        when (event) {
            is ProductReservationFormEvent.OpenAppError -> appNavigator.openAppError(event.error)
            is ProductReservationFormEvent.OpenSuccessScreen -> moduleNavigator.openThankYouPage(CCThankYouPageArgs(event.product, args.store))
            is ProductReservationFormEvent.OpenReservationPrompt ->
                CCReservationPromptSheet.newInstance(event.args).show(childFragmentManager, CCReservationPromptSheet::class.java.name)
            is ProductReservationFormEvent.ShowInfo -> info.value = event.message
            is ProductReservationFormEvent.FinishWithMessage -> {
                // The toast is made from the fragment's context before navigating back, so it
                // stays visible as the form leaves.
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                moduleNavigator.navigateBack()
            }
        }
    }

    @Composable
    private fun Form() {
        // collectAsState recomposes the form whenever the view model's state or suggestion
        // changes.
        val state by viewModel.formState.collectAsState()
        val suggestion by viewModel.userDataSuggestionState.collectAsState()
        val message by info
        var name by this.name
        var phone by this.phone
        // Runs again on each new suggestion but fills only fields still empty, so typed text is
        // never replaced; with a phone already typed, only the name is filled.
        LaunchedEffect(suggestion) {
            suggestion?.let {
                if (name.isEmpty()) name = it.name
                if (phone.isEmpty()) phone = it.phone
            }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The title appears once productInfo is present.
            state.productInfo?.let { Text(it.title, style = MaterialTheme.typography.titleLarge) }
            Text(state.storeName, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
            Text(state.storeAddress)
            Text(state.price, modifier = Modifier.padding(bottom = 8.dp))
            // The guest note shows only for the signed-out consent state.
            if (state.consentState == CCFormConsentUiState.SignOutState) {
                Text(stringResource(R.string.cc_form_guest), style = MaterialTheme.typography.bodySmall)
            }
            OutlinedTextField(
                value = name, onValueChange = { name = it }, singleLine = true,
                label = { Text(stringResource(R.string.cc_form_name)) }, modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = phone, onValueChange = { phone = it }, singleLine = true,
                label = { Text(stringResource(R.string.cc_form_phone)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), modifier = Modifier.fillMaxWidth(),
            )
            message?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
            // Clears the old message first so a past refusal does not sit beside a new attempt;
            // disabled while loading or while either field is blank, which includes one of only
            // spaces.
            Button(
                onClick = {
                    info.value = null
                    viewModel.confirmReservation(name, phone, ignoreDuplicateReservation = false)
                },
                enabled = !state.loading && name.isNotBlank() && phone.isNotBlank(),
                modifier = Modifier.padding(top = 16.dp),
            ) { Text(stringResource(R.string.cc_form_reserve)) }
        }
    }

    companion object {
        /**
         * Sets args on the new fragment before it is shown.
         */
        fun newInstance(args: CCFormArgs) = CCFormFragment().apply { this.args = args }
    }
}
