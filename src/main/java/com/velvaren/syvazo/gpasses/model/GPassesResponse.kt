package com.velvaren.syvazo.gpasses.model

/**
 * How the wallet's "save the loyalty card" screen ended.
 */
enum class GPassesResponse {
    SUCCESS,
    CANCELLED,
    ERROR,
}
