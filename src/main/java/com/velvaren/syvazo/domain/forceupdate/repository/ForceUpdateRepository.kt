/*
 * Supplies the mandatory, optional and current app versions and records which optional version was
 * last marked as shown.
 */
package com.velvaren.syvazo.domain.forceupdate.repository

import com.velvaren.syvazo.domain.forceupdate.model.AppVersion

interface ForceUpdateRepository {

    fun getMandatoryVersion(): AppVersion

    fun getOptionalVersion(): AppVersion

    fun getCurrentVersion(): AppVersion

    fun setShownOptionalVersion(version: AppVersion)

    fun getShownOptionalVersion(): AppVersion?
}
