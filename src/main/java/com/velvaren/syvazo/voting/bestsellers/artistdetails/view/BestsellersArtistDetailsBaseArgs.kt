package com.velvaren.syvazo.voting.bestsellers.artistdetails.view

import android.os.Parcelable

/**
 * What the artist details screen opens with: the artist's details at hand
 * ([BestsellersArtistDetailsArgs]) or only the ids of a deep link ([BestsellersArtistDetailsDeepLinkArgs]).
 */
internal sealed class BestsellersArtistDetailsBaseArgs : Parcelable
