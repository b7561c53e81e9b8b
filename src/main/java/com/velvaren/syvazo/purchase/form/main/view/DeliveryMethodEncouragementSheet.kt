/*
 * A bottom sheet whose Compose content shows a title, a subtitle and a choose button. It must be
 * made through [newInstance], which parcels its args into the fragment arguments under ARGS. Those
 * args are read lazily and passed on to the view model. The impression is tracked only on the
 * sheet's first creation. The button tracks a tap, tells the parent purchase form the merchant id,
 * and then closes the sheet.
 */
package com.velvaren.syvazo.purchase.form.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.form.main.viewmodel.DeliveryMethodEncouragementSheetArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.DeliveryMethodEncouragementSheetViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The sheet the purchase form opens when a store delivery is worth reminding of: its title and
 * text from [DeliveryMethodEncouragementSheetViewModel] and a button that switches the merchant's
 * order to that store delivery on the form that opened it.
 */
class DeliveryMethodEncouragementSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * The args are read lazily, so the arguments bundle is touched only after the fragment has
     * been created. If the sheet was not made through newInstance, requireNotNull throws here.
     */
    private val args: DeliveryMethodEncouragementSheetArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, DeliveryMethodEncouragementSheetArgs::class.java))
    }
    /**
     * The view model gets the same args as its parameter, and it is created on first access.
     */
    private val viewModel: DeliveryMethodEncouragementSheetViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on the first creation. Because of that, a recreated
        // sheet (for example after a rotation) does not count a second impression.
        if (savedInstanceState == null) viewModel.trackImpression()
    }

    /**
     * The content is a ComposeView wrapped in the app theme, in place of an inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // Set once, when the view model is made.
                    val entity = viewModel.viewEntityLiveData.valueOrNull()
                    // This context is used to resolve the title and subtitle labels into text.
                    val context = LocalContext.current
                    // While the view model holds no entity, the sheet draws nothing.
                    entity?.let { sheet ->
                        Column(Modifier.fillMaxWidth().padding(16.dp)) {
                            Text(sheet.title.resolve(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                            Spacer(Modifier.height(8.dp))
                            // Tapping the subtitle runs the entity's own destination action, which
                            // is separate from the choose button.
                            Text(sheet.subtitle.resolve(context), color = VelvarenTheme.colors.textPrimary, modifier = Modifier.clickable(onClick = sheet.onDestinationClick))
                            Spacer(Modifier.height(16.dp))
                            Button(onClick = ::onChooseClick, modifier = Modifier.fillMaxWidth()) {
                                // A title given in the args wins; when it is null, the default
                                // string resource is used.
                                Text(args.buttonTitle ?: stringResource(R.string.delivery_method_encouragement_choose))
                            }
                        }
                    }
                }
            }
        }

    private fun onChooseClick() {
        // The tap is tracked before the form is told, so it is counted even when the parent is not
        // a PurchaseFormFragment; in that case the safe cast makes the call a no-op.
        viewModel.trackTap()
        (parentFragment as? PurchaseFormFragment)?.onDeliveryMethodEncouragementChosen(args.merchantId)
        // The sheet closes whether or not a parent received the choice.
        dismiss()
    }

    companion object {
        /**
         * This key is private, so newInstance is the only way to put args where the lazy reader
         * looks for them.
         */
        private const val ARGS = "delivery_method_encouragement_sheet_args"

        fun newInstance(args: DeliveryMethodEncouragementSheetArgs) =
            DeliveryMethodEncouragementSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
