package com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel

import com.velvaren.syvazo.mediashare.view.SharingSheetArgs

/** One-off events of the artist details screen: loading, the sharing sheet, an earlier vote, closing. */
internal sealed interface BestsellersArtistDetailsEvent {

    data class Loading(val isLoading: Boolean) : BestsellersArtistDetailsEvent

    data class OpenSharingSheet(val args: SharingSheetArgs) : BestsellersArtistDetailsEvent

    object AlreadyVoted : BestsellersArtistDetailsEvent

    object CloseActivity : BestsellersArtistDetailsEvent
}
