package com.velvaren.syvazo.domain.box

/** Where a box's content comes from: the shop's backend or the messaging SDK's. */
enum class BoxContentSource {
    VELVAREN,
    IXLERA
}
