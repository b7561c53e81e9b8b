/*
 * Reads and writes store locations and their weekly opening hours in SQLite through Room,
 * returning reads as an RxJava Single and most writes as a Completable that does nothing until
 * subscribed. The constructor builds two insert adapters and one delete statement, and every
 * method reuses them. Loading takes two passes over the locations, ordered by city then name. The
 * first pass collects their ids into a map, fetchOpeningHoursOf fills that map with one IN query
 * per chunk of ids, and the second pass pairs each location with its list, all inside one
 * transaction. Each write runs in its own transaction, so a failing row rolls back the whole call.
 */
package com.velvaren.syvazo.storage.store.location;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.datetime.DayOfWeek;
import com.velvaren.syvazo.storage.common.DBPointAddress;
import com.velvaren.syvazo.storage.converter.DBConverters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RoomStoreLocationDao_Impl implements RoomStoreLocationDao {
    /**
     * Converts DayOfWeek to and from the Integer kept in STORE_DAY_OF_WEEK; the opening-hours
     * adapter uses it when writing and fetchOpeningHoursOf uses it when reading.
     */
    public final DBConverters converters = new DBConverters();
    public final RoomDatabase database;
    /**
     * Both adapters use INSERT OR REPLACE, so a row that conflicts with a uniqueness constraint
     * replaces the existing row instead of failing the insert.
     */
    public final EntityInsertionAdapter<DBStoreLocation> locationInsertAdapter;
    public final EntityInsertionAdapter<DBStoreOpeningHours> openingHoursInsertAdapter;
    /**
     * Compiled once and shared; deleteAllLocations acquires it per call and releases it
     * afterwards.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public RoomStoreLocationDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.locationInsertAdapter = new EntityInsertionAdapter<DBStoreLocation>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The eight placeholders are filled by index in bind, so the column order here
                // must match the indices used there.
                return "INSERT OR REPLACE INTO `StoreLocation` (`STORE_LOCATION_ID`,`STORE_LOCATION_NAME`,`STORE_LOCATION_ADDRESS_LATITUDE`,`STORE_LOCATION_ADDRESS_LONGITUDE`,`STORE_LOCATION_NEARBY_RADIUS_METERS`,`ADDRESS_STREET`,`ADDRESS_CITY`,`ADDRESS_POSTAL_CODE`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, DBStoreLocation value) {
                // Nullable strings go in as SQL NULL, because binding a null string is not
                // allowed; the numeric fields at 3 to 5 are primitives and are bound directly.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindDouble(3, value.getLatitude());
                stmt.bindDouble(4, value.getLongitude());
                stmt.bindLong(5, value.getNearbyRadiusMeters());
                DBPointAddress _address = value.getAddress();
                // A null address stores NULL in all three address columns. Reading back at
                // loadLocationsWithHours always builds a DBPointAddress, so such a location
                // returns with an address whose street, city and postal code are all null.
                if (_address != null) {
                    if (_address.getStreet() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _address.getStreet());
                    }
                    if (_address.getCity() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _address.getCity());
                    }
                    if (_address.getPostalCode() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _address.getPostalCode());
                    }
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                }
            }
        };
        this.openingHoursInsertAdapter = new EntityInsertionAdapter<DBStoreOpeningHours>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) makes the stored id NULL when the bound value is 0. For example, an
                // openingHoursId of 0 reaches the column as NULL, while an id of 5 stays 5.
                return "INSERT OR REPLACE INTO `StoreOpeningHours` (`STORE_OPENING_HOURS_ID`,`STORE_LOCATION_ID`,`STORE_DAY_OF_WEEK`,`STORE_OPENING_HOUR`,`STORE_OPENING_MINUTES`,`STORE_CLOSING_HOUR`,`STORE_CLOSING_MINUTES`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, DBStoreOpeningHours value) {
                stmt.bindLong(1, value.getOpeningHoursId());
                if (value.getStoreLocationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStoreLocationId());
                }
                // The converter may yield null, for example for a null day, and that becomes SQL
                // NULL. fetchOpeningHoursOf later throws on such a row.
                Integer _tmp = RoomStoreLocationDao_Impl.this.converters.toInteger(value.getDayOfWeek());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp.intValue());
                }
                // Hours and minutes are stored exactly as given; nothing here checks that they
                // fall in a clock range.
                stmt.bindLong(4, value.getOpeningHour());
                stmt.bindLong(5, value.getOpeningMinutes());
                stmt.bindLong(6, value.getClosingHour());
                stmt.bindLong(7, value.getClosingMinutes());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only the StoreLocation table is named, so this statement itself removes no
                // StoreOpeningHours rows.
                return "DELETE FROM StoreLocation";
            }
        };
    }

    /**
     * Room queries this list; an empty list means the DAO needs no converters supplied from
     * outside.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override // com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao
    public Single<List<DBStoreLocationWithOpeningHours>> loadLocationsWithHours() {
        // In SQLite's ascending order, NULL sorts first, so locations with no city come before all
        // others; ties on city are broken by name.
        final String _sql = "SELECT * FROM StoreLocation ORDER BY ADDRESS_CITY, STORE_LOCATION_NAME";
        // The statement takes no arguments, hence a count of 0. It is taken from Room's pool and
        // handed back in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<DBStoreLocationWithOpeningHours>>() {
            // Returns the pooled query once the callable is garbage-collected, so one Single can
            // be subscribed to repeatedly with the same statement.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<DBStoreLocationWithOpeningHours> call() throws Exception {
                // Running both the location read and the opening-hours read in one transaction
                // makes every location and its hours come from the same state of the database.
                RoomStoreLocationDao_Impl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(RoomStoreLocationDao_Impl.this.database, _statement, true, null);
                    try {
                        int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_LOCATION_ID");
                        int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_LOCATION_NAME");
                        int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_LOCATION_ADDRESS_LATITUDE");
                        int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_LOCATION_ADDRESS_LONGITUDE");
                        int _cursorIndexOfLocationNearbyRadiusMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "STORE_LOCATION_NEARBY_RADIUS_METERS");
                        int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS_STREET");
                        int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS_CITY");
                        int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS_POSTAL_CODE");
                        // Keyed by location id. The lists created here are the same objects that
                        // fetchOpeningHoursOf appends to and that end up inside the results.
                        ArrayMap<String, ArrayList<DBStoreOpeningHours>> _collectionStoreOpeningHours = new ArrayMap<>();
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfLocationId);
                            // Repeated ids keep their first list, so duplicate rows share one list
                            // instead of triggering a second fetch.
                            if (_collectionStoreOpeningHours.get(_tmpKey) == null) {
                                _collectionStoreOpeningHours.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Moves back before the first row so the second loop starts again at row
                        // 0.
                        _cursor.moveToPosition(-1);
                        // Runs on this same database and transaction and fills the lists in place;
                        // it returns nothing.
                        RoomStoreLocationDao_Impl.this.fetchOpeningHoursOf(_collectionStoreOpeningHours);
                        // Sized to the row count because the second pass adds exactly one result
                        // per row.
                        ArrayList<DBStoreLocationWithOpeningHours> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // A DBPointAddress is always created, even when all three address
                            // columns are NULL.
                            DBStoreLocation _item = new DBStoreLocation(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId), _cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName), new DBPointAddress(_cursor.isNull(_cursorIndexOfAddressStreet) ? null : _cursor.getString(_cursorIndexOfAddressStreet), _cursor.isNull(_cursorIndexOfAddressCity) ? null : _cursor.getString(_cursorIndexOfAddressCity), _cursor.isNull(_cursorIndexOfAddressPostalCode) ? null : _cursor.getString(_cursorIndexOfAddressPostalCode)), _cursor.getDouble(_cursorIndexOfLocationLatitude), _cursor.getDouble(_cursorIndexOfLocationLongitude), _cursor.getInt(_cursorIndexOfLocationNearbyRadiusMeters));
                            // The lookup uses the same id that keyed the map. The empty-list
                            // fallback means a location with no hours still appears in the result,
                            // carrying an empty list.
                            ArrayList<DBStoreOpeningHours> _tmpOpeningHoursCollection = _collectionStoreOpeningHours.get(_cursor.getString(_cursorIndexOfLocationId));
                            if (_tmpOpeningHoursCollection == null) {
                                _tmpOpeningHoursCollection = new ArrayList<>();
                            }
                            _result.add(new DBStoreLocationWithOpeningHours(_item, _tmpOpeningHoursCollection));
                        }
                        // Marked successful only after both passes finish. Any exception skips
                        // this line, so endTransaction rolls back, and the cursor still closes
                        // first.
                        RoomStoreLocationDao_Impl.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    RoomStoreLocationDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override // com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao
    public Completable insertLocations(final List<DBStoreLocation> locations) {
        // Nothing runs until subscription, and each subscription inserts the whole list again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                RoomStoreLocationDao_Impl.this.database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so one failing row leaves none of
                    // the others written.
                    RoomStoreLocationDao_Impl.this.locationInsertAdapter.insert(locations);
                    RoomStoreLocationDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    RoomStoreLocationDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override // com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao
    public Completable deleteAllLocations() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // Acquired outside the transaction and released in finally after endTransaction,
                // so the shared statement is returned even when the delete throws.
                SupportSQLiteStatement _stmt = RoomStoreLocationDao_Impl.this.deleteAllStatement.acquire();
                RoomStoreLocationDao_Impl.this.database.beginTransaction();
                try {
                    // The count of deleted rows is discarded; the Completable only signals success
                    // or error.
                    _stmt.executeUpdateDelete();
                    RoomStoreLocationDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    RoomStoreLocationDao_Impl.this.database.endTransaction();
                    RoomStoreLocationDao_Impl.this.deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override // com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao
    public void replaceLocationsWithHours(List<DBStoreLocation> locations, List<DBStoreOpeningHours> openingHours) {
        this.database.beginTransaction();
        try {
            // Delegates to the interface's Kotlin default body, and the surrounding transaction
            // makes whatever that body does commit or roll back as one unit.
            RoomStoreLocationDao.DefaultImpls.replaceLocationsWithHours(this, locations, openingHours);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao
    public Completable insertOpeningHours(final List<DBStoreOpeningHours> openingHours) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                RoomStoreLocationDao_Impl.this.database.beginTransaction();
                try {
                    // As with insertLocations, all rows go in one transaction that commits only if
                    // every insert succeeds.
                    RoomStoreLocationDao_Impl.this.openingHoursInsertAdapter.insert(openingHours);
                    RoomStoreLocationDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    RoomStoreLocationDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Appends to each list in _map the StoreOpeningHours rows whose STORE_LOCATION_ID equals its
     * key. An empty map issues no query. It uses the caller's connection and does not open its own
     * transaction.
     */
    public final void fetchOpeningHoursOf(ArrayMap<String, ArrayList<DBStoreOpeningHours>> _map) {
        Integer _tmpDayOfWeek;
        Set<String> keySet = _map.keySet();
        if (!keySet.isEmpty()) {
            // Large key sets are split into chunks of 999 to stay within SQLite's bound argument limit.
            if (_map.size() > 999) {
                // Example: 2500 keys are sent as recursive calls of 999, 999 and 502 keys. Each
                // chunk holds at most 999 keys, so no recursive call splits again.
                ArrayMap<String, ArrayList<DBStoreOpeningHours>> _tmpInnerMap = new ArrayMap<>(999);
                int _tmpIndex = 0;
                int _mapIndex = 0;
                int _limit = _map.size();
                while (_mapIndex < _limit) {
                    // valueAt puts the same ArrayList objects into the chunk, so rows added by the
                    // recursive call land in the lists of the outer map.
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        fetchOpeningHoursOf(_tmpInnerMap);
                        _tmpInnerMap = new ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }
                // Sends the final partial chunk. When the key count is an exact multiple of 999,
                // nothing is left and the call just returns.
                if (_tmpIndex > 0) {
                    fetchOpeningHoursOf(_tmpInnerMap);
                    return;
                }
                // Returning here keeps the oversized map from also running the single-query path
                // below.
                return;
            }
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `STORE_OPENING_HOURS_ID`,`STORE_LOCATION_ID`,`STORE_DAY_OF_WEEK`,`STORE_OPENING_HOUR`,`STORE_OPENING_MINUTES`,`STORE_CLOSING_HOUR`,`STORE_CLOSING_MINUTES` FROM `StoreOpeningHours` WHERE `STORE_LOCATION_ID` IN (");
            int _inputSize = keySet.size();
            // Adds one placeholder per key, for example "?,?,?" for three keys.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            // Arguments are bound from index 1 in keySet iteration order, and a null key binds as
            // SQL NULL.
            for (String _item : keySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
            try {
                // getColumnIndex gives -1 when the column is missing, in which case no lists are
                // filled.
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "STORE_LOCATION_ID");
                if (_itemKeyIndex != -1) {
                    while (_cursor.moveToNext()) {
                        // Rows whose location id is not a key in _map are skipped.
                        ArrayList<DBStoreOpeningHours> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            // Columns are read by position, 0 to 6, in the same order as the
                            // SELECT list above.
                            int _tmpOpeningHoursId = _cursor.getInt(0);
                            String _tmpStoreLocationId = _cursor.isNull(1) ? null : _cursor.getString(1);
                            if (_cursor.isNull(2)) {
                                _tmpDayOfWeek = null;
                            } else {
                                _tmpDayOfWeek = Integer.valueOf(_cursor.getInt(2));
                            }
                            // A NULL day, or a stored integer the converter maps to null, throws
                            // IllegalStateException. The whole load then fails and its transaction
                            // rolls back.
                            DayOfWeek _tmpDayOfWeek2 = this.converters.toDayOfWeek(_tmpDayOfWeek);
                            if (_tmpDayOfWeek2 == null) {
                                throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.datetime.DayOfWeek, but it was null.");
                            }
                            // Adds to the list that the caller's map shares, which is how the
                            // results reach loadLocationsWithHours.
                            _tmpRelation.add(new DBStoreOpeningHours(_tmpOpeningHoursId, _tmpStoreLocationId, _tmpDayOfWeek2, _cursor.getInt(3), _cursor.getInt(4), _cursor.getInt(5), _cursor.getInt(6)));
                        }
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even when a row throws.
                _cursor.close();
            }
        }
    }
}
