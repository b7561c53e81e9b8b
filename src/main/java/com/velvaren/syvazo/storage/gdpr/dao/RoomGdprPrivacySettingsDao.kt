package com.velvaren.syvazo.storage.gdpr.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprOptionalConsent
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPartner
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPrivacyData
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprRequiredConsent
import com.velvaren.syvazo.storage.gdpr.schemas.ViewGdprConsents
import io.reactivex.Maybe

/**
 * Room access to the stored privacy settings: the privacy data row, its consents and the partners
 * of the optional consents. RoomGdprPrivacySettingsDao_Impl runs the queries.
 */
@Dao
abstract class RoomGdprPrivacySettingsDao {
    abstract fun insertPrivacyData(data: DBGdprPrivacyData): Long
    abstract fun insertOptionalConsents(consents: Iterable<DBGdprOptionalConsent>)
    abstract fun insertRequiredConsents(consents: Iterable<DBGdprRequiredConsent>)
    abstract fun insertPartners(partners: Iterable<DBGdprPartner>)
    abstract fun deleteAllPartners()
    abstract fun getPrivacyData(): Maybe<DBGdprPrivacyData>
    abstract fun getOptionalConsents(): List<DBGdprOptionalConsent>
    abstract fun getRequiredConsents(): List<DBGdprRequiredConsent>
    abstract fun getPartners(): List<DBGdprPartner>

    /** The partners are written anew; data and consents replace the rows under their keys. */
    @Transaction
    open fun replacePrivacySettings(
        data: DBGdprPrivacyData,
        optionalConsents: Iterable<DBGdprOptionalConsent>,
        requiredConsents: Iterable<DBGdprRequiredConsent>,
        partners: Iterable<DBGdprPartner>,
    ) {
        deleteAllPartners()
        insertPrivacyData(data)
        insertOptionalConsents(optionalConsents)
        insertRequiredConsents(requiredConsents)
        insertPartners(partners)
    }

    @Transaction
    open fun getConsents(): ViewGdprConsents =
        ViewGdprConsents(getOptionalConsents(), getRequiredConsents(), getPartners())
}
