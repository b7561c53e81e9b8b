package com.velvaren.syvazo.payu.model

/** Why a PayU card tokenization failed; the SDK's errors are not told apart. */
enum class TokenizeError {
    UNKNOWN,
}
