/*
 * Stores and reads the GDPR privacy record, optional and required consents, and partners in a Room
 * SQLite database, mapping each schema object to its table's columns. Writes go through insertion
 * adapters built once in the constructor; each is an INSERT OR REPLACE statement whose bind method
 * fills the placeholders in the same order as its column list. Every single-table write runs in
 * its own transaction, which commits only if the statement completes. The compound operations
 * replacePrivacySettings and getConsents wrap the superclass logic in one outer transaction. Reads
 * map cursor columns by name back into schema objects and turn stored longs into LocalDateTime
 * through the shared converter; getPrivacyData is deferred into an RxJava Maybe, while the list
 * reads run synchronously on the caller's thread.
 */
package com.velvaren.syvazo.storage.gdpr.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.datetime.LocalDateTime;
import com.velvaren.syvazo.storage.converter.DBConverters;
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprOptionalConsent;
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPartner;
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprPrivacyData;
import com.velvaren.syvazo.storage.gdpr.schemas.DBGdprRequiredConsent;
import com.velvaren.syvazo.storage.gdpr.schemas.ViewGdprConsents;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomGdprPrivacySettingsDao_Impl extends RoomGdprPrivacySettingsDao {
    /**
     * Shared by the bind methods and the readers to turn LocalDateTime values into the Long stored
     * in the time columns and back; its Long results are null-checked before binding, and a NULL
     * column reaches it as a null Long when reading.
     */
    public final DBConverters __dBConverters = new DBConverters();
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DBGdprOptionalConsent> __insertionAdapterOfDBGdprOptionalConsent;
    public final EntityInsertionAdapter<DBGdprPartner> __insertionAdapterOfDBGdprPartner;
    public final EntityInsertionAdapter<DBGdprPrivacyData> __insertionAdapterOfDBGdprPrivacyData;
    public final EntityInsertionAdapter<DBGdprRequiredConsent> __insertionAdapterOfDBGdprRequiredConsent;
    /**
     * Compiled DELETE reused across calls to deleteAllPartners; it must be acquired before each
     * use and released afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeletePartners;

    /**
     * Builds every statement object once per DAO instance; each adapter's createQuery supplies the
     * SQL and its bind copies one entity's fields into it, so later inserts only rebind values.
     */
    public RoomGdprPrivacySettingsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDBGdprPrivacyData = new EntityInsertionAdapter<DBGdprPrivacyData>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key conflicts with an existing row replaces that
                // row instead of failing, so saving the record again with the same ID overwrites
                // it; bind fills the ten placeholders in the listed column order.
                return "INSERT OR REPLACE INTO `GdprPrivacyData` (`ID`,`VERSION`,`IS_ACCEPTED`,`PRIVACY_INFO`,`CONSENTS_INFO`,`CREATION_TIME`,`IS_SYNCED`,`SYNC_LAST_ATTEMPT_TIME`,`IS_AUTH_SYNCED`,`AUTH_SYNC_LAST_ATTEMPT_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBGdprPrivacyData dBGdprPrivacyData) {
                // Unlike the partner insert, the id is bound directly with no nullif, so an id of
                // 0 is written as 0.
                supportSQLiteStatement.bindLong(1, dBGdprPrivacyData.getId());
                // Absent strings are bound as SQL NULL, because bindString does not take a null
                // value.
                if (dBGdprPrivacyData.getVersion() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dBGdprPrivacyData.getVersion());
                }
                // Booleans are stored as integers, true as 1 and false as 0; the reader treats any
                // nonzero value as true.
                supportSQLiteStatement.bindLong(3, (long) (dBGdprPrivacyData.isAccepted() ? 1 : 0));
                if (dBGdprPrivacyData.getPrivacyInfo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dBGdprPrivacyData.getPrivacyInfo());
                }
                if (dBGdprPrivacyData.getConsentsInfo() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dBGdprPrivacyData.getConsentsInfo());
                }
                // A null result from the converter is written as NULL; unboxing it with longValue
                // would throw NullPointerException.
                Long creationTime = RoomGdprPrivacySettingsDao_Impl.this.__dBConverters.fromLocalDateTime(dBGdprPrivacyData.getCreationTime());
                if (creationTime == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, creationTime.longValue());
                }
                supportSQLiteStatement.bindLong(7, (long) (dBGdprPrivacyData.isSyncedWithBackend() ? 1 : 0));
                // Field names differ from column names here: the backend sync time goes to
                // SYNC_LAST_ATTEMPT_TIME and, further down, the auth sync time goes to
                // AUTH_SYNC_LAST_ATTEMPT_TIME.
                Long syncLastAttemptTime = RoomGdprPrivacySettingsDao_Impl.this.__dBConverters.fromLocalDateTime(dBGdprPrivacyData.getBackendSyncTime());
                if (syncLastAttemptTime == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, syncLastAttemptTime.longValue());
                }
                supportSQLiteStatement.bindLong(9, (long) (dBGdprPrivacyData.isAuthSyncedWithBackend() ? 1 : 0));
                Long authSyncLastAttemptTime = RoomGdprPrivacySettingsDao_Impl.this.__dBConverters.fromLocalDateTime(dBGdprPrivacyData.getBackendAuthSyncTime());
                if (authSyncLastAttemptTime == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, authSyncLastAttemptTime.longValue());
                }
            }
        };
        this.__insertionAdapterOfDBGdprOptionalConsent = new EntityInsertionAdapter<DBGdprOptionalConsent>(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a consent that conflicts with a stored row on the table's key
                // overwrites that row's name, description and acceptance instead of raising a
                // constraint error.
                return "INSERT OR REPLACE INTO `GdprOptionalConsent` (`CODE`,`NAME`,`DESCRIPTION`,`IS_ACCEPTED`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBGdprOptionalConsent dBGdprOptionalConsent) {
                // CODE is an int widened to long for binding.
                supportSQLiteStatement.bindLong(1, (long) dBGdprOptionalConsent.getCode());
                if (dBGdprOptionalConsent.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dBGdprOptionalConsent.getName());
                }
                if (dBGdprOptionalConsent.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dBGdprOptionalConsent.getDescription());
                }
                supportSQLiteStatement.bindLong(4, (long) (dBGdprOptionalConsent.isAccepted() ? 1 : 0));
            }
        };
        this.__insertionAdapterOfDBGdprRequiredConsent = new EntityInsertionAdapter<DBGdprRequiredConsent>(roomDatabase) {
            @Override
            public String createQuery() {
                // Required consents keep only a name and a description and carry no acceptance
                // flag.
                return "INSERT OR REPLACE INTO `GdprRequiredConsent` (`NAME`,`DESCRIPTION`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBGdprRequiredConsent dBGdprRequiredConsent) {
                if (dBGdprRequiredConsent.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dBGdprRequiredConsent.getName());
                }
                if (dBGdprRequiredConsent.getDescription() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dBGdprRequiredConsent.getDescription());
                }
            }
        };
        this.__insertionAdapterOfDBGdprPartner = new EntityInsertionAdapter<DBGdprPartner>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a partner with id 0 is inserted
                // with a NULL ID and the column's key rules decide the value, while an id of 7 is
                // written as 7 and replaces any row it conflicts with.
                return "INSERT OR REPLACE INTO `GdprPartner` (`ID`,`CODE`,`NAME`,`PRIVACY_POLICY_LINK`,`CONSENT_CODE`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBGdprPartner dBGdprPartner) {
                supportSQLiteStatement.bindLong(1, (long) dBGdprPartner.getId());
                supportSQLiteStatement.bindLong(2, (long) dBGdprPartner.getCode());
                if (dBGdprPartner.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dBGdprPartner.getName());
                }
                if (dBGdprPartner.getPrivacyPolicyLink() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dBGdprPartner.getPrivacyPolicyLink());
                }
                // getConsentId fills CONSENT_CODE, which getPartners reads back as the last
                // constructor argument.
                supportSQLiteStatement.bindLong(5, (long) dBGdprPartner.getConsentId());
            }
        };
        this.__preparedStmtOfDeletePartners = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every partner row, because the statement has no WHERE clause.
                return "DELETE FROM GdprPartner";
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long insertPrivacyData(DBGdprPrivacyData dBGdprPrivacyData) {
        // Room rejects this blocking call when the thread is inside a coroutine-based transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row, including when OR REPLACE replaced an
            // existing row.
            long insertAndReturnId = this.__insertionAdapterOfDBGdprPrivacyData.insertAndReturnId(dBGdprPrivacyData);
            // Without this mark, endTransaction in the finally block rolls the insert back; that
            // is what happens when the insert throws.
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOptionalConsents(Iterable consents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole iterable is written in one transaction, so if any consent throws midway,
            // none of the batch is kept.
            this.__insertionAdapterOfDBGdprOptionalConsent.insert(consents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertRequiredConsents(Iterable consents) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same all-or-nothing batch behavior as the optional consent insert.
            this.__insertionAdapterOfDBGdprRequiredConsent.insert(consents);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertPartners(Iterable partners) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each partner's id goes through the nullif rule of the adapter's query.
            this.__insertionAdapterOfDBGdprPartner.insert(partners);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllPartners() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and handed back in the finally
        // block after endTransaction, so it is returned even when the delete throws and can be
        // reused by the next call.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeletePartners.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePartners.release(acquire);
        }
    }

    @Override
    public void replacePrivacySettings(DBGdprPrivacyData dBGdprPrivacyData, Iterable optionalConsents, Iterable requiredConsents, Iterable partners) {
        // The superclass steps run inside one outer transaction. Transactions that the methods
        // above open while it runs nest into this one, so a failure in any step throws past
        // setTransactionSuccessful and rolls back every write the call made.
        this.__db.beginTransaction();
        try {
            super.replacePrivacySettings(dBGdprPrivacyData, optionalConsents, requiredConsents, partners);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Maybe<DBGdprPrivacyData> getPrivacyData() {
        // The query object is acquired once, when the Maybe is built, not once per subscription,
        // and it is released only in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GdprPrivacyData LIMIT 1", 0);
        // Nothing is read until subscription, and each subscriber runs the query again on its
        // subscribing thread. Maybe.fromCallable treats a null return as empty completion, so a
        // missing row completes the Maybe without a value rather than with an error.
        return Maybe.fromCallable(new Callable<DBGdprPrivacyData>() {
            @Override
            public DBGdprPrivacyData call() throws Exception {
                DBGdprPrivacyData dBGdprPrivacyData;
                Boolean isSynced;
                // The cursor is read directly, without copying and without a cancellation signal.
                Cursor cursor = DBUtil.query(RoomGdprPrivacySettingsDao_Impl.this.__db, query, false, null);
                try {
                    // Column indexes are resolved before the cursor moves, so a schema missing any
                    // of these columns throws even when the table is empty.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VERSION");
                    int isAcceptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_ACCEPTED");
                    int privacyInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PRIVACY_INFO");
                    int consentsInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CONSENTS_INFO");
                    int creationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATION_TIME");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SYNCED");
                    int syncLastAttemptTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNC_LAST_ATTEMPT_TIME");
                    int isAuthSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_AUTH_SYNCED");
                    int authSyncLastAttemptTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AUTH_SYNC_LAST_ATTEMPT_TIME");
                    // Because of LIMIT 1 only one row is read, and without ORDER BY SQLite does
                    // not promise which row that is when there are several.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        boolean isAccepted = true;
                        // Any nonzero value counts as accepted, so a stored 2 reads as true; only
                        // 0 reads as false.
                        if (cursor.getInt(isAcceptedIndex) == 0) {
                            isAccepted = false;
                        }
                        String privacyInfo = cursor.isNull(privacyInfoIndex) ? null : cursor.getString(privacyInfoIndex);
                        String consentsInfo = cursor.isNull(consentsInfoIndex) ? null : cursor.getString(consentsInfoIndex);
                        // A NULL column becomes a null Long before conversion, so the converter
                        // decides what an absent time becomes, instead of the column being read as
                        // a number.
                        Long creationTimestamp = cursor.isNull(creationTimeIndex) ? null : Long.valueOf(cursor.getLong(creationTimeIndex));
                        LocalDateTime creationTime = RoomGdprPrivacySettingsDao_Impl.this.__dBConverters.toLocalDateTime(creationTimestamp);
                        if (cursor.getInt(isSyncedIndex) != 0) {
                            isSynced = true;
                        } else {
                            isSynced = false;
                        }
                        Long syncLastAttemptTimestamp = cursor.isNull(syncLastAttemptTimeIndex) ? null : Long.valueOf(cursor.getLong(syncLastAttemptTimeIndex));
                        LocalDateTime syncLastAttemptTime = RoomGdprPrivacySettingsDao_Impl.this.__dBConverters.toLocalDateTime(syncLastAttemptTimestamp);
                        // The auth sync flag and time are read inline here with the same
                        // nonzero-is-true and NULL-to-null rules as the fields above.
                        dBGdprPrivacyData = new DBGdprPrivacyData(id, version, isAccepted, privacyInfo, consentsInfo, creationTime, isSynced.booleanValue(), syncLastAttemptTime, cursor.getInt(isAuthSyncedIndex) != 0, RoomGdprPrivacySettingsDao_Impl.this.__dBConverters.toLocalDateTime(cursor.isNull(authSyncLastAttemptTimeIndex) ? null : Long.valueOf(cursor.getLong(authSyncLastAttemptTimeIndex))));
                    } else {
                        dBGdprPrivacyData = null;
                    }
                    return dBGdprPrivacyData;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or the
                    // mapping throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // This runs only when the garbage collector finalizes the callable, so the pooled
                // query is not handed back to Room as soon as a read ends.
                query.release();
            }
        });
    }

    @Override
    public ViewGdprConsents getConsents() {
        // Wraps the superclass read in one transaction, so any separate table reads it makes see
        // one committed state and no write from another transaction lands between them.
        this.__db.beginTransaction();
        try {
            ViewGdprConsents consents = super.getConsents();
            this.__db.setTransactionSuccessful();
            return consents;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DBGdprOptionalConsent> getOptionalConsents() {
        ArrayList arrayList;
        // Runs on the calling thread and returns an empty list, not null, when the table has no
        // rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GdprOptionalConsent", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CODE");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NAME");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DESCRIPTION");
            int isAcceptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IS_ACCEPTED");
            // Sizing the list from getCount avoids regrowth; the loop then visits each row once,
            // starting from the position before the first row.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL text columns map to null, while CODE and IS_ACCEPTED are read as ints, with
                // any nonzero acceptance read as true.
                arrayList.add(new DBGdprOptionalConsent(cursor.getInt(codeIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(isAcceptedIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The pooled query is released right after the cursor closes, unlike getPrivacyData,
            // which holds its query until finalization.
            query.release();
        }
    }

    @Override
    public List<DBGdprRequiredConsent> getRequiredConsents() {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GdprRequiredConsent", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NAME");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DESCRIPTION");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Both columns may be NULL and then come back as null strings.
                arrayList.add(new DBGdprRequiredConsent(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<DBGdprPartner> getPartners() {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GdprPartner", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CODE");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NAME");
            int privacyPolicyLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PRIVACY_POLICY_LINK");
            int consentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CONSENT_CODE");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the constructor order of id, code, name, privacy policy link
                // and consent code; rows inserted with id 0 come back with whatever ID the
                // database stored for them.
                arrayList.add(new DBGdprPartner(cursor.getInt(idIndex), cursor.getInt(codeIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(privacyPolicyLinkIndex) ? null : cursor.getString(privacyPolicyLinkIndex), cursor.getInt(consentCodeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // As in the other list reads, the query is released only after the cursor is closed,
            // on both the normal and the throwing path.
            query.release();
        }
    }
}
