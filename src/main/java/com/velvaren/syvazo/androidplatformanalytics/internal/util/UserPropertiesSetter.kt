package com.velvaren.syvazo.androidplatformanalytics.internal.util

/** Sets user properties on the analytics platform. */
internal interface UserPropertiesSetter {
    fun setUserProperty(name: UserPropertyName, value: UserPropertyValue?)
}
