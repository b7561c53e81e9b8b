/*
 * Collects a BLIK code in a Compose sheet, passes it to the view model, and reflects the view
 * model's loading and close signals back into the sheet. newInstance sets args before the sheet is
 * shown. The view model is built from args when it is first accessed, so args must be set before
 * onCreateView or onViewCreated reach the view model. The typed code lives only in composition
 * state. The loading flag is a fragment field that the view model's LiveData writes and the
 * composition reads, so both the progress and the button's enabled state follow it.
 */
package com.velvaren.syvazo.storepurchase.paymentmethods.blik.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.viewmodel.StoreBlikPaymentViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The BLIK sheet of a store-mode purchase at the stand: the six-digit code field and the pay button
 * that hand the code to [StoreBlikPaymentViewModel], a progress while the payment is processed; it
 * closes when the view model has opened the payment's result.
 */
class StoreBlikPaymentBottomSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Written by newInstance and read when the view model is first built.
     */
    private var args by FragmentArgumentDelegate<StoreBlikPaymentBottomSheetArgs>()

    /**
     * Koin builds the view model lazily with args as its parameter, so the first access, in the
     * composition or in onViewCreated, has to come after args is set.
     */
    private val viewModel by viewModel<StoreBlikPaymentViewModel> { parametersOf(args) }

    /**
     * Compose state held by the fragment rather than the composition, so the LiveData observer in
     * onViewCreated can write it and the progress and button recompose on each change. It starts
     * false, so the button can be used before any loading value arrives.
     */
    private var loading by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // Remembered only in the composition, so a recreated view starts with an empty
                    // field. The view model receives the code only on a pay click.
                    var code by remember { mutableStateOf("") }
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text(text = stringResource(R.string.store_blik_payment_title), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                        OutlinedTextField(
                            value = code,
                            onValueChange = { typed -> code = typed.filter(Char::isDigit).take(BLIK_CODE_LENGTH) },
                            label = { Text(text = stringResource(R.string.store_blik_payment_code)) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        if (loading) CircularProgressIndicator()
                        // Enabled only with exactly six digits and while not loading, so "12345"
                        // keeps it disabled and a second click during processing cannot submit
                        // again.
                        Button(
                            onClick = { viewModel.submitBlikCode(code) },
                            enabled = code.length == BLIK_CODE_LENGTH && !loading,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(text = stringResource(R.string.store_blik_payment_pay))
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading = it }
        // Any emission closes the sheet, whatever its value. Dismissing while allowing state loss
        // means the dismissal still happens if the event arrives after the fragment's state was
        // saved.
        viewModel.closeEvent.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * The number of digits the field accepts and the pay button requires.
         */
        private const val BLIK_CODE_LENGTH = 6

        /**
         * Sets args on the new sheet before it is shown, and the view model's construction depends
         * on them.
         */
        fun newInstance(args: StoreBlikPaymentBottomSheetArgs): StoreBlikPaymentBottomSheet =
            StoreBlikPaymentBottomSheet().also { it.args = args }
    }
}
