package com.velvaren.syvazo.network.retrofit.client

/**
 * The groups of cached responses that the app drops when their data changes, by the path part
 * that their URLs carry.
 */
enum class ResponseCache(val pathPart: String) {
    MY_STORES("stores"),
}
