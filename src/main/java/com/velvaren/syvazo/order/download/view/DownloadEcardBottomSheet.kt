/*
 * Shows one download button for each e-card number in its args and hands each click to the view
 * model. The system download manager is injected with this sheet as its parameter. It is then
 * passed on as the view model definition's only parametersOf value. Each live event from the view
 * model reveals the storage note.
 */
package com.velvaren.syvazo.order.download.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.download.viewmodel.DownloadECardViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The sheet that downloads an order's e-cards as PDFs: a button per card, and a note when storage may not be written. */
class DownloadEcardBottomSheet : VelvarenBottomSheetDialogFragment(withContentPadding = true) {

    private var args by FragmentArgumentDelegate<DownloadECardBottomSheetArgs>()
    /**
     * Lazy, and first read when the view model is built, because the view model's parametersOf
     * needs this instance.
     */
    private val downloadManager: SystemServiceDownloadManager by inject { parametersOf(this) }
    private val viewModel by viewModel<DownloadECardViewModel> { parametersOf(downloadManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mea_order_fragment_download_ecard_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cards = view.requireViewById<LinearLayout>(R.id.download_ecard_cards)
        // An empty number list adds no buttons, leaving only the sheet's static layout.
        args.cardNumbers.forEach { number ->
            cards.addView(Button(requireContext()).apply {
                text = getString(R.string.mea_order_download_ecard, number)
                setOnClickListener { viewModel.downloadECard(number) }
            })
        }
        // Every event shows the note, and nothing here hides it again while the view lives.
        viewModel.liveEvent.observe(viewLifecycleOwner) {
            view.requireViewById<View>(R.id.download_ecard_permission).visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(args: DownloadECardBottomSheetArgs) = DownloadEcardBottomSheet().also { it.args = args }
    }
}
