package com.velvaren.syvazo.domain.bestsellers

/** The categories of the bestsellers vote: writers and music artists. */
enum class BestsellersCategory {
    WRITER,
    MUSIC_ARTIST
}
