package com.velvaren.syvazo.domain.box

/** Which of the messaging SDK's services supplies a box's content. */
enum class IxleraBoxContentSupplier {
    RECOMMENDATION,
    SCREEN_VIEW,
    DOCUMENT
}
