package com.velvaren.syvazo.payu.model

/** How a PayU SDK card tokenization ended: the tokenized card or the error. */
sealed class SDKResult
