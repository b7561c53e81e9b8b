package com.velvaren.syvazo.domain

/** The kinds of codeType the app tells apart. */
enum class CodeType {
    CODE_128,
    EAN_13,
    QR
}
