/*
 * Shows the card to share with a row of targets, and turns each share emitted by the view model
 * into an activity launch. A tap passes the target's name to SharingSheetViewModel.share; for a
 * named target the view model fetches the picture first, then sends a Share that onViewCreated
 * collects while the view is started. intentFor looks up the ISharingHelper registered under
 * "ISharingHelper/<target>". When there is no target, or the helper returns null, it falls back to
 * the system share intent with the text.
 */
package com.velvaren.syvazo.mediashare.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.share.CreateSharingIntent
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.mediashare.sharinghelper.ISharingHelper
import com.velvaren.syvazo.mediashare.viewmodel.SharingSheetViewModel
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * The sharing sheet: the card of [SharingSheetArgs] (icon, label, picture in its colours) and the
 * targets it goes to: a story or post in an installed app through its `ISharingHelper`, else (and
 * for "More") the system's share chooser with the text.
 */
class SharingSheet : VelvarenBottomSheetDialogFragment() {

    /**
     * Set by newInstance. The view model reads them lazily through parametersOf, so they have to
     * be set before the view model is first used.
     */
    private var args by FragmentArgumentDelegate<SharingSheetArgs>()

    private val viewModel: SharingSheetViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // The card comes from the view model's args, the same object handed over through
            // parametersOf.
            val card = viewModel.args
            Column(modifier = Modifier.background(colorResource(card.defaultColorRes)).padding(16.dp)) {
                Image(painter = painterResource(card.iconRes), contentDescription = null)
                Text(text = card.label, color = colorResource(card.labelColorRes))
                // The placeholder and the error image are the same empty-artist icon, so a picture
                // that is loading or has failed looks the same.
                AsyncImage(
                    modifier = Modifier.size(160.dp).background(colorResource(card.altColorRes)),
                    imageUrl = card.imageUrl.value,
                    placeholder = painterResource(card.musicArtistEmptyIconRes),
                    error = painterResource(card.musicArtistEmptyIconRes),
                )
                Row {
                    // Each pair holds a target name (null for "More") and its label resource; the
                    // name goes to share unchanged.
                    TARGETS.forEach { (target, name) ->
                        Text(text = stringResource(name), modifier = Modifier.padding(8.dp).clickable { viewModel.share(target) })
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection follows the view lifecycle and stops below STARTED. The channel has no
        // buffer, so a Share sent while the sheet is stopped waits in send until collection
        // resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collected Share starts exactly one activity, with whatever intent intentFor
                // builds.
                viewModel.shares.collect { startActivity(intentFor(requireContext(), it)) }
            }
        }
    }

    /**
     * For example, target "X" resolves the helper named "ISharingHelper/X". If that app is not
     * installed, XSharingHelper returns null and the system chooser is used instead.
     */
    private fun intentFor(context: Context, share: SharingSheetViewModel.Share) =
        share.target?.let { get<ISharingHelper>(named("ISharingHelper/$it")).createIntent(share.text, share.image) }
            ?: CreateSharingIntent(context).buildShareIntent(Label.fromString(share.text), Label.fromRes(R.string.sharing_sheet_title))

    companion object {
        // Each non-null name becomes the qualifier "ISharingHelper/<name>" in intentFor, so it has
        // to match a registered helper.
        private val TARGETS = listOf(
            "INSTAGRAM" to R.string.sharing_sheet_instagram,
            "FACEBOOK" to R.string.sharing_sheet_facebook,
            "X" to R.string.sharing_sheet_x,
            null to R.string.sharing_sheet_more,
        )

        // The args are stored as fragment arguments on the new instance.
        fun newInstance(args: SharingSheetArgs) = SharingSheet().apply { this.args = args }
    }
}
