/*
 * Lets the user choose one bank alias for a one-click BLIK payment in a Compose bottom sheet. It
 * draws a radio row per alias from OneClickBlikAliasChooserViewModel and keeps the user's tap in a
 * local state that overrides the alias the view model marks. Confirming passes the chosen alias to
 * the parent fragment when that is PurchaseSummaryFragment and then dismisses the sheet.
 */
package com.velvaren.syvazo.purchase.summary.blik.aliasselector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.viewmodel.OneClickBlikAliasChooserViewModel
import com.velvaren.syvazo.purchase.summary.view.PurchaseSummaryFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet where a one-click BLIK payment's bank alias is chosen (PayU's): the aliases from
 * [OneClickBlikAliasChooserViewModel] with the chosen one ticked; confirming hands the ticked
 * alias to the summary that opened the sheet and closes it.
 */
class OneClickBlikAliasChooserPayUBottomSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Read lazily from the bundle newInstance fills; requireNotNull throws when they are missing.
     */
    private val args: OneClickBlikAliasChooserPayUArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, OneClickBlikAliasChooserPayUArgs::class.java))
    }
    /**
     * Koin builds the view model with the args, which supply the aliases this sheet lists.
     */
    private val viewModel: OneClickBlikAliasChooserViewModel by viewModel { parametersOf(args) }
    /**
     * The alias the user tapped, held by this fragment instance; while it is null the view model's
     * checked alias counts.
     */
    private val ticked = mutableStateOf<BlikAlternativeAlias?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    val context = LocalContext.current
                    // With no aliases yet the list is empty, so only the disabled button shows.
                    val aliases = viewModel.getAliasesLiveData().valueOrNull().orEmpty()
                    // For example, with aliases A and B where only B is marked checked, B is
                    // chosen until A is tapped, then A is.
                    val chosen = ticked.value ?: aliases.firstOrNull { it.needToShowChecked }?.data
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        aliases.forEach { item ->
                            Row(
                                Modifier.fillMaxWidth().selectable(item.data == chosen, role = Role.RadioButton) { ticked.value = item.data },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // onClick is null so the tap goes to the row's selectable instead
                                // of the button alone.
                                RadioButton(selected = item.data == chosen, onClick = null)
                                Text(item.alias.resolve(context), color = VelvarenTheme.colors.textPrimary)
                            }
                        }
                        // The button is enabled only once an alias is chosen, so confirm never
                        // runs without one.
                        Button(onClick = { chosen?.let(::confirm) }, enabled = chosen != null, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.blik_alias_confirm))
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged only on first creation, not again when the sheet is recreated from saved state.
        if (savedInstanceState == null) viewModel.logAliasCount()
    }

    /**
     * A parent that isn't the summary gets nothing, yet the sheet still closes.
     */
    private fun confirm(alias: BlikAlternativeAlias) {
        (parentFragment as? PurchaseSummaryFragment)?.onBlikAliasChosen(alias)
        dismiss()
    }

    companion object {
        private const val ARGS = "one_click_blik_alias_chooser_args"

        /**
         * Puts the args under ARGS for the lazy read above.
         */
        fun newInstance(args: OneClickBlikAliasChooserPayUArgs) =
            OneClickBlikAliasChooserPayUBottomSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
