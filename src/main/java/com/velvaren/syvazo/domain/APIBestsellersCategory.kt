package com.velvaren.syvazo.domain

/** The categories of the bestsellers vote. */
enum class APIBestsellersCategory {
    WRITER,
    MUSIC_ARTIST
}
