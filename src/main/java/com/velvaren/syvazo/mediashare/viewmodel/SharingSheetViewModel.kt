package com.velvaren.syvazo.mediashare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.mediashare.sharinghelper.TemporaryFileFetcher
import com.velvaren.syvazo.mediashare.view.SharingSheetArgs
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The sharing sheet's card ([args]) and its shares: a story target gets the card's picture fetched
 * to a file first; each share reaches the screen once through [shares].
 */
class SharingSheetViewModel(
    val args: SharingSheetArgs,
    private val fileFetcher: TemporaryFileFetcher,
) : ViewModel() {

    /** A share of the card's text to [target] (the `ISharingHelper` qualifier's name; null: the system's chooser) with its picture. */
    data class Share(val target: String?, val text: String, val image: File?)

    private val channel = Channel<Share>()
    val shares = channel.receiveAsFlow()

    fun share(target: String?) {
        viewModelScope.launch {
            channel.send(Share(target, args.shareText, target?.let { fileFetcher.fetch(args.imageUrl) }))
        }
    }
}
