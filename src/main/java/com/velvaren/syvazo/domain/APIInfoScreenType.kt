package com.velvaren.syvazo.domain

/** The key of a funds info screen as the backend's path takes it; [toString] gives the path segment. */
data class APIInfoScreenType(val value: String) {
    override fun toString(): String = value
}
