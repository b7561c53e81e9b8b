/*
 * Declares an empty singleton object with no members.
 */
package com.velvaren.syvazo.webview.common

object WebViewConst
