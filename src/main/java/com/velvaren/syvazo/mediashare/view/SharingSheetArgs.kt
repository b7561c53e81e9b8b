package com.velvaren.syvazo.mediashare.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import kotlinx.parcelize.Parcelize

/**
 * What the sharing sheet shares: the category label and the text (the share link) to share, the
 * picture to show (its placeholder while it loads) and the icon and colours of its card.
 */
@Parcelize
data class SharingSheetArgs(
    val label: String,
    val shareText: String,
    val musicArtistEmptyIconRes: Int,
    val defaultColorRes: Int,
    val altColorRes: Int,
    val iconRes: Int,
    val labelColorRes: Int,
    val imageUrl: ImageUrl,
) : Parcelable
