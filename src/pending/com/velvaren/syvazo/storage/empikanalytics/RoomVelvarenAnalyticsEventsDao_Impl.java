/*
 * Stores analytics events and their ad placements in a Room database and reads them back as events
 * paired with their placement lists. Two insertion adapters write rows into VelvarenAnalyticsEvent
 * and ads_placement, and two shared statements delete events, either by state or all of them. A
 * read by state runs in one transaction and walks the event cursor twice. The first pass collects
 * each event ID into a map. The placements for those IDs are then loaded into that map, and the
 * second pass builds one result item per row. Deletes return Completable and reads return Single,
 * while the insert methods work directly on the calling thread.
 */
package com.velvaren.syvazo.storage.empikanalytics;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.datetime.LocalDateTime;
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsActionType;
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsEventState;
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsPageType;
import com.velvaren.syvazo.storage.converter.DBConverters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RoomVelvarenAnalyticsEventsDao_Impl implements RoomVelvarenAnalyticsEventsDao {
  /**
   * Every statement, query and transaction in this class runs on this database. The constructor
   * builds the adapters and shared statements from it.
   */
  public final RoomDatabase __db;

  /**
   * Writes one event row per entity. The bind order in its bind method must follow the column list
   * of its INSERT exactly.
   */
  public final EntityInsertionAdapter<DBVelvarenAnalyticsEvent> __insertionAdapterOfDBVelvarenAnalyticsEvent;

  /**
   * Writes ads_placement rows, each tied to an event through its event_id column.
   */
  public final EntityInsertionAdapter<AdsPlacementEntity> __insertionAdapterOfAdsPlacementEntity;

  /**
   * Converts state, action type and page type to Integer column values, time to Long and the
   * search UUID to String, and converts them back on read.
   */
  public final DBConverters __dBConverters = new DBConverters();

  /**
   * A cached DELETE by state. It is acquired and released around each use in deleteByState, so
   * calls can share one compiled statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByState;

  /**
   * A cached DELETE with no bind arguments, used by deleteAll the same way.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomVelvarenAnalyticsEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBVelvarenAnalyticsEvent = new EntityInsertionAdapter<DBVelvarenAnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with a clashing key instead of failing.
        // nullif turns an id of 0 into NULL, so an entity with id 0 is not stored under key 0.
        return "INSERT OR REPLACE INTO `VelvarenAnalyticsEvent` (`ID`,`STATE`,`ACTION_TYPE`,`ACTION_TIME`,`PRODUCT_ID`,`POSITION_ORDER`,`AD_INFO`,`SEARCH_ID`,`SEARCH_QUERY`,`SEARCH_CATEGORY_ID`,`PRODUCT_PRICE`,`PAGE_TYPE`,`ads_device_type`,`ads_page_type`,`ads_placement_types`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBVelvarenAnalyticsEvent value) {
        // Parameters are 1-based and follow the 15 columns of the query in order. Each nullable
        // value gets an explicit bindNull instead of passing null to bindLong or bindString.
        stmt.bindLong(1, value.getId());
        // If the converter returns null for the state, STATE is stored as NULL. The read path
        // later rejects such a row.
        final Integer _tmp = __dBConverters.fromEventState(value.getState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmpActionType = __dBConverters.fromActionType(value.getActionType());
        if (_tmpActionType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpActionType);
        }
        // Time goes into the column as the Long from the converter. A NULL here also makes the
        // read path throw.
        final Long _tmpActionTime = __dBConverters.fromLocalDateTime(value.getActionTime());
        if (_tmpActionTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmpActionTime);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        if (value.getPositionOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPositionOrder());
        }
        if (value.getAdInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdInfo());
        }
        final String _tmpSearchId = __dBConverters.fromUuid(value.getSearchId());
        if (_tmpSearchId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpSearchId);
        }
        if (value.getSearchQuery() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchQuery());
        }
        if (value.getSearchCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchCategoryId());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductPrice());
        }
        final Integer _tmpPageType = __dBConverters.fromPageType(value.getPageType());
        if (_tmpPageType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpPageType);
        }
        // The embedded ads configuration spans columns 13 to 15. A null configuration writes three
        // NULLs, and the read path turns that back into a null configuration.
        final AdsConfigurationEmbedded _tmpAdsConfiguration = value.getAdsConfiguration();
        if (_tmpAdsConfiguration != null) {
          if (_tmpAdsConfiguration.getDeviceType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAdsConfiguration.getDeviceType());
          }
          if (_tmpAdsConfiguration.getPageType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAdsConfiguration.getPageType());
          }
          if (_tmpAdsConfiguration.getPlacementTypes() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAdsConfiguration.getPlacementTypes());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfAdsPlacementEntity = new EntityInsertionAdapter<AdsPlacementEntity>(__db) {
      @Override
      public String createQuery() {
        // The nullif rule applies to the placement id as well. event_id is bound as a plain long,
        // so callers set the owning event's key on each placement before inserting it.
        return "INSERT OR REPLACE INTO `ads_placement` (`id`,`event_id`,`placement_id`,`placement_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdsPlacementEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        if (value.getPlacementId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlacementId());
        }
        if (value.getPlacementName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlacementName());
        }
      }
    };
    this.__preparedStmtOfDeleteByState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VelvarenAnalyticsEvent WHERE STATE = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VelvarenAnalyticsEvent";
        return _query;
      }
    };
  }

  @Override
  public long insertEvent(final DBVelvarenAnalyticsEvent event) {
    // Room rejects this blocking call while a suspending transaction is active on the thread,
    // instead of letting the two mix.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is the row ID the adapter reports for the insert. The commit is marked
      // only after the insert returns, so a thrown error rolls it back.
      long _result = __insertionAdapterOfDBVelvarenAnalyticsEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPlacements(final List<AdsPlacementEntity> placements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All placements go in within one transaction. An exception part way leaves the transaction
      // unmarked, so endTransaction rolls back every row of the batch.
      __insertionAdapterOfAdsPlacementEntity.insert(placements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventsWithPlacements(final List eventsWithPlacements) {
    // Runs the interface's default implementation inside one transaction.
    __db.beginTransaction();
    try {
      RoomVelvarenAnalyticsEventsDao.DefaultImpls.insertEventsWithPlacements(this, eventsWithPlacements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventWithPlacements(final VelvarenEventWithPlacements eventWithPlacements) {
    // Runs the interface's default implementation inside one transaction.
    __db.beginTransaction();
    try {
      RoomVelvarenAnalyticsEventsDao.DefaultImpls.insertEventWithPlacements(this, eventWithPlacements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByState(final VelvarenAnalyticsEventState state) {
    return Completable.D(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken from the shared pool and the state is bound before the
        // transaction opens. A state that converts to null binds NULL, and STATE = NULL matches no
        // row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByState.acquire();
        final Integer _tmp = __dBConverters.fromEventState(state);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.a1();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // The transaction ends before the statement goes back to the pool. Both steps run even
          // when the callable throws.
          __db.endTransaction();
          __preparedStmtOfDeleteByState.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.D(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, transact and release pattern as deleteByState, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.a1();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single getEventsWithPlacementsByState(final VelvarenAnalyticsEventState state) {
    // The surrounding whitespace and newlines are part of the SQL text and do not change its
    // meaning.
    final String _sql = "\n"
            + "      SELECT * FROM VelvarenAnalyticsEvent\n"
            + "      WHERE STATE = ?\n"
            + "    ";
    // There is one bind slot, for STATE. As with the delete, a state that converts to null binds
    // NULL and the query returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp = __dBConverters.fromEventState(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The event query and the placement fetch share one transaction, so the placements belong to
    // the same snapshot as the events read.
    return RxRoom.createSingle(new Callable<List<VelvarenEventWithPlacements>>() {
      @Override
      public List<VelvarenEventWithPlacements> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.d(_cursor, "ID");
            final int _cursorIndexOfState = CursorUtil.d(_cursor, "STATE");
            final int _cursorIndexOfActionType = CursorUtil.d(_cursor, "ACTION_TYPE");
            final int _cursorIndexOfActionTime = CursorUtil.d(_cursor, "ACTION_TIME");
            final int _cursorIndexOfProductId = CursorUtil.d(_cursor, "PRODUCT_ID");
            final int _cursorIndexOfPositionOrder = CursorUtil.d(_cursor, "POSITION_ORDER");
            final int _cursorIndexOfAdInfo = CursorUtil.d(_cursor, "AD_INFO");
            final int _cursorIndexOfSearchId = CursorUtil.d(_cursor, "SEARCH_ID");
            final int _cursorIndexOfSearchQuery = CursorUtil.d(_cursor, "SEARCH_QUERY");
            final int _cursorIndexOfSearchCategoryId = CursorUtil.d(_cursor, "SEARCH_CATEGORY_ID");
            final int _cursorIndexOfProductPrice = CursorUtil.d(_cursor, "PRODUCT_PRICE");
            final int _cursorIndexOfPageType = CursorUtil.d(_cursor, "PAGE_TYPE");
            final int _cursorIndexOfAdsDeviceType = CursorUtil.d(_cursor, "ads_device_type");
            final int _cursorIndexOfAdsPageType = CursorUtil.d(_cursor, "ads_page_type");
            final int _cursorIndexOfAdsPlacementTypes = CursorUtil.d(_cursor, "ads_placement_types");
            // This map is keyed by event ID. It ends up holding the placement list for each event
            // in the result.
            final LongSparseArray<ArrayList<AdsPlacementEntity>> _collectionPlacements = new LongSparseArray<ArrayList<AdsPlacementEntity>>();
            // In the first pass only IDs are gathered. A new empty list is created only when none
            // is found for the key, so a repeated ID keeps its single list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AdsPlacementEntity> _tmpPlacementCollection = _collectionPlacements.e(_tmpKey);
              if (_tmpPlacementCollection == null) {
                _tmpPlacementCollection = new ArrayList<AdsPlacementEntity>();
                _collectionPlacements.j(_tmpKey, _tmpPlacementCollection);
              }
            }
            // Rewinds to before the first row so the second loop reads every row again from the
            // start.
            _cursor.moveToPosition(-1);
            // All placements for the gathered IDs are loaded into the map's lists before any
            // result item is built, using one query per chunk of IDs rather than one per event.
            __fetchRelationshipAdsPlacementsAscomVelvarenSyvazoStorageEmpikanalyticsAdsPlacementEntity(_collectionPlacements);
            // The capacity comes from the row count, since each event row yields exactly one
            // result item.
            final List<VelvarenEventWithPlacements> _result = new ArrayList<VelvarenEventWithPlacements>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DBVelvarenAnalyticsEvent _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final VelvarenAnalyticsEventState _tmpState;
              final Integer _tmpStateValue;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpStateValue = null;
              } else {
                _tmpStateValue = _cursor.getInt(_cursorIndexOfState);
              }
              _tmpState = __dBConverters.toEventState(_tmpStateValue);
              // STATE, ACTION_TYPE and ACTION_TIME are required. A NULL column, or a value the
              // converter maps to null, fails the whole Single with IllegalStateException and
              // returns no partial list.
              if (_tmpState == null) {
                throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsEventState, but it was null.");
              }
              final VelvarenAnalyticsActionType _tmpActionType;
              final Integer _tmpActionTypeValue;
              if (_cursor.isNull(_cursorIndexOfActionType)) {
                _tmpActionTypeValue = null;
              } else {
                _tmpActionTypeValue = _cursor.getInt(_cursorIndexOfActionType);
              }
              _tmpActionType = __dBConverters.toActionType(_tmpActionTypeValue);
              if (_tmpActionType == null) {
                throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsActionType, but it was null.");
              }
              final LocalDateTime _tmpActionTime;
              final Long _tmpActionTimeValue;
              if (_cursor.isNull(_cursorIndexOfActionTime)) {
                _tmpActionTimeValue = null;
              } else {
                _tmpActionTimeValue = _cursor.getLong(_cursorIndexOfActionTime);
              }
              _tmpActionTime = __dBConverters.toLocalDateTime(_tmpActionTimeValue);
              if (_tmpActionTime == null) {
                throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.datetime.LocalDateTime, but it was null.");
              }
              final String _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              final Integer _tmpPositionOrder;
              if (_cursor.isNull(_cursorIndexOfPositionOrder)) {
                _tmpPositionOrder = null;
              } else {
                _tmpPositionOrder = _cursor.getInt(_cursorIndexOfPositionOrder);
              }
              final String _tmpAdInfo;
              if (_cursor.isNull(_cursorIndexOfAdInfo)) {
                _tmpAdInfo = null;
              } else {
                _tmpAdInfo = _cursor.getString(_cursorIndexOfAdInfo);
              }
              final UUID _tmpSearchId;
              final String _tmpSearchIdValue;
              if (_cursor.isNull(_cursorIndexOfSearchId)) {
                _tmpSearchIdValue = null;
              } else {
                _tmpSearchIdValue = _cursor.getString(_cursorIndexOfSearchId);
              }
              // SEARCH_ID, and PAGE_TYPE below, also go through converters but may stay null
              // without an error.
              _tmpSearchId = __dBConverters.toUuid(_tmpSearchIdValue);
              final String _tmpSearchQuery;
              if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
                _tmpSearchQuery = null;
              } else {
                _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
              }
              final String _tmpSearchCategoryId;
              if (_cursor.isNull(_cursorIndexOfSearchCategoryId)) {
                _tmpSearchCategoryId = null;
              } else {
                _tmpSearchCategoryId = _cursor.getString(_cursorIndexOfSearchCategoryId);
              }
              final String _tmpProductPrice;
              if (_cursor.isNull(_cursorIndexOfProductPrice)) {
                _tmpProductPrice = null;
              } else {
                _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
              }
              final VelvarenAnalyticsPageType _tmpPageType;
              final Integer _tmpPageTypeValue;
              if (_cursor.isNull(_cursorIndexOfPageType)) {
                _tmpPageTypeValue = null;
              } else {
                _tmpPageTypeValue = _cursor.getInt(_cursorIndexOfPageType);
              }
              _tmpPageType = __dBConverters.toPageType(_tmpPageTypeValue);
              final AdsConfigurationEmbedded _tmpAdsConfiguration;
              // The configuration is null only when all three ads columns are NULL. If any one
              // holds a value, an object is built with the other two left null where their columns
              // are NULL.
              if (!(_cursor.isNull(_cursorIndexOfAdsDeviceType) && _cursor.isNull(_cursorIndexOfAdsPageType) && _cursor.isNull(_cursorIndexOfAdsPlacementTypes))) {
                final String _tmpAdsDeviceType;
                if (_cursor.isNull(_cursorIndexOfAdsDeviceType)) {
                  _tmpAdsDeviceType = null;
                } else {
                  _tmpAdsDeviceType = _cursor.getString(_cursorIndexOfAdsDeviceType);
                }
                final String _tmpAdsPageType;
                if (_cursor.isNull(_cursorIndexOfAdsPageType)) {
                  _tmpAdsPageType = null;
                } else {
                  _tmpAdsPageType = _cursor.getString(_cursorIndexOfAdsPageType);
                }
                final String _tmpAdsPlacementTypes;
                if (_cursor.isNull(_cursorIndexOfAdsPlacementTypes)) {
                  _tmpAdsPlacementTypes = null;
                } else {
                  _tmpAdsPlacementTypes = _cursor.getString(_cursorIndexOfAdsPlacementTypes);
                }
                _tmpAdsConfiguration = new AdsConfigurationEmbedded(_tmpAdsDeviceType,_tmpAdsPageType,_tmpAdsPlacementTypes);
              } else {
                _tmpAdsConfiguration = null;
              }
              _item = new DBVelvarenAnalyticsEvent(_tmpId,_tmpState,_tmpActionType,_tmpActionTime,_tmpProductId,_tmpPositionOrder,_tmpAdInfo,_tmpSearchId,_tmpSearchQuery,_tmpSearchCategoryId,_tmpProductPrice,_tmpPageType,_tmpAdsConfiguration);
              ArrayList<AdsPlacementEntity> _tmpPlacementsCollection = null;
              final long _tmpEventKey;
              _tmpEventKey = _cursor.getLong(_cursorIndexOfId);
              // These are the placements found for this event's ID. The empty-list fallback keeps
              // every item's placement list non-null even when the map has nothing for the key.
              _tmpPlacementsCollection = _collectionPlacements.e(_tmpEventKey);
              if (_tmpPlacementsCollection == null) {
                _tmpPlacementsCollection = new ArrayList<AdsPlacementEntity>();
              }
              final VelvarenEventWithPlacements _itemWithPlacements = new VelvarenEventWithPlacements(_item, _tmpPlacementsCollection);
              _result.add(_itemWithPlacements);
            }
            // This transaction only reads, yet it is still marked successful so endTransaction
            // commits rather than rolls back. The cursor closes first, in the inner finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is released only here, not at the end of call, so the same binding stays
      // usable if the Single is subscribed to more than once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single countByState(final VelvarenAnalyticsEventState state) {
    // Binds the state the same way as the other queries. A state that converts to null binds NULL
    // and counts 0.
    final String _sql = "SELECT COUNT(*) FROM VelvarenAnalyticsEvent WHERE STATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp = __dBConverters.fromEventState(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A single aggregate query, run without an explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row. The 0 fallback covers a cursor that has no rows.
          if (_cursor.moveToFirst()) {
            final int _tmpCount;
            _tmpCount = _cursor.getInt(0);
            _result = _tmpCount;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the placement lists held in _map from ads_placement, matching each row's event_id
   * against the map's keys. Large key sets are split into chunks that each come back through the
   * single-query path below.
   */
  public final void __fetchRelationshipAdsPlacementsAscomVelvarenSyvazoStorageEmpikanalyticsAdsPlacementEntity(
      final LongSparseArray<ArrayList<AdsPlacementEntity>> _map) {
    if(_map.h()) {
      return;
    }
    // Larger key sets are loaded in chunks of 999.
    if (_map.o() > 999) {
      // The chunk size of 999 matches SQLite's long-standing default cap on bound parameters per
      // statement, and each key needs its own placeholder in the IN list. With a _limit of 2500,
      // the loop sends chunks of 999 and 999, and the remaining 502 follow after the loop.
      LongSparseArray<ArrayList<AdsPlacementEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AdsPlacementEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.o();
      while (_mapIndex < _limit) {
        _tmpInnerMap.j(_map.i(_mapIndex), _map.p(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAdsPlacementsAscomVelvarenSyvazoStorageEmpikanalyticsAdsPlacementEntity(_tmpInnerMap);
          // Each chunk gets a fresh map so keys already queried are not sent again.
          _tmpInnerMap = new LongSparseArray<ArrayList<AdsPlacementEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the count was an exact multiple of 999,
      // because the loop has already sent everything.
      if (_tmpIndex > 0) {
        __fetchRelationshipAdsPlacementsAscomVelvarenSyvazoStorageEmpikanalyticsAdsPlacementEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key, so _argCount equals the key count. For three keys
    // it reads IN (?,?,?) with three arguments.
    _stringBuilder.append("SELECT `id`,`event_id`,`placement_id`,`placement_name` FROM `ads_placement` WHERE `event_id` IN (");
    final int _inputSize = _map.o();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order from parameter 1, filling the placeholders left to right.
    for (int i = 0; i < _map.o(); i++) {
      long _item = _map.i(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.c(_cursor, "event_id");
      // Without an event_id column in the cursor there is nothing to match on, so the lists stay
      // as they were. The cursor is still closed by the finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order in the SELECT above, so the lookup by name is
      // needed only for the key column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfPlacementId = 2;
      final int _cursorIndexOfPlacementName = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AdsPlacementEntity> _tmpRelation = _map.e(_tmpKey);
        // A row whose event_id has no list in the map is skipped instead of creating a new entry.
        if (_tmpRelation != null) {
          final AdsPlacementEntity _tmpPlacement;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final String _tmpPlacementId;
          if (_cursor.isNull(_cursorIndexOfPlacementId)) {
            _tmpPlacementId = null;
          } else {
            _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
          }
          final String _tmpPlacementName;
          if (_cursor.isNull(_cursorIndexOfPlacementName)) {
            _tmpPlacementName = null;
          } else {
            _tmpPlacementName = _cursor.getString(_cursorIndexOfPlacementName);
          }
          // Each placement is appended to its event's list in cursor order. No ORDER BY is given,
          // so the order within a list is whatever the query returns.
          _tmpPlacement = new AdsPlacementEntity(_tmpId,_tmpEventId,_tmpPlacementId,_tmpPlacementName);
          _tmpRelation.add(_tmpPlacement);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Always returns an empty, immutable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
