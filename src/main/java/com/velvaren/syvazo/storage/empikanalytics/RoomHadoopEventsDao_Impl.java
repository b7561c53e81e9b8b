/*
 * Implements the data access for the `hadoop_events` table on top of one shared `RoomDatabase`.
 * Inserts run synchronously inside a transaction. The two deletes are returned as `Completable`s
 * and the state query as a `Single`, so none of those three touch the database until subscribed.
 * Row columns are written and read through `HadoopConverters`. The state argument of the delete
 * and the query is bound through `DBConverters` instead.
 */
package com.velvaren.syvazo.storage.empikanalytics;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.empikanalytics.HadoopEventCategory;
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState;
import com.velvaren.syvazo.storage.converter.DBConverters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomHadoopEventsDao_Impl implements RoomHadoopEventsDao {
  /**
   * Shared by every operation; each write begins and ends one of its transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor. Its `INSERT OR REPLACE` overwrites any row that conflicts with
   * the one being written.
   */
  public final EntityInsertionAdapter __insertionAdapterOfHadoopEntity;

  public final HadoopConverters __hadoopConverters = new HadoopConverters();

  public final DBConverters __dBConverters = new DBConverters();

  /**
   * These shared statements are acquired for one call and released afterwards, so later calls can
   * reuse the compiled SQL.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByState;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomHadoopEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHadoopEntity = new EntityInsertionAdapter<HadoopEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` writes NULL when the entity's id is 0. For example, id 0 stores NULL,
        // while id 7 stores 7 and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `hadoop_events` (`id`,`state`,`category`,`json_payload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HadoopEntity value) {
        // Bind positions 1 to 4 follow the column order of the INSERT above.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __hadoopConverters.stateToString(value.getState());
        // A null from the converter is bound as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __hadoopConverters.categoryToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getJsonPayload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJsonPayload());
        }
      }
    };
    this.__preparedStmtOfDeleteByState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadoop_events WHERE state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadoop_events";
        return _query;
      }
    };
  }

  /**
   * No type converters are declared for this DAO, so the list is empty.
   */
  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertEntity(final HadoopEntity events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
      // `finally` ends the transaction without committing.
      __insertionAdapterOfHadoopEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntities(final List<HadoopEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure partway through commits none of it.
      __insertionAdapterOfHadoopEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByState(final HadoopEventState state) {
    // The callable runs once per subscription and acquires the statement fresh each time.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByState.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The state is converted by `DBConverters` here, not by the `HadoopConverters` used when
        // rows are inserted.
        _tmp = __dBConverters.hadoopEventStateToString(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, on success and on failure
          // alike.
          __preparedStmtOfDeleteByState.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; the affected-row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Its query is queryEntitiesByStateForEvents's: the rows in the given state.
   */
  @Override
  public Single queryEntitiesByState(final HadoopEventState state) {
    return queryEntitiesByStateForEvents(state);
  }

  @Override
  public Single queryEntitiesByStateForEvents(final HadoopEventState state) {
    final String _sql = "SELECT * FROM hadoop_events WHERE state = ?";
    // The 1 is the number of bind arguments, matching the single `?`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The state is bound once, when this method is called, so every subscription to the returned
    // `Single` queries that same state.
    _tmp = __dBConverters.hadoopEventStateToString(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<List<HadoopEntity>>() {
      @Override
      public List<HadoopEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of `SELECT *` does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfJsonPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "json_payload");
          // Sized to the row count. No matching rows yields an empty list, not null.
          final List<HadoopEntity> _result = new ArrayList<HadoopEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HadoopEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final HadoopEventState _tmpState;
            final String _tmp_1;
            // NULL columns reach the converters as null rather than being skipped.
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __hadoopConverters.stringToState(_tmp_1);
            final HadoopEventCategory _tmpCategory;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __hadoopConverters.stringToCategory(_tmp_2);
            final String _tmpJsonPayload;
            if (_cursor.isNull(_cursorIndexOfJsonPayload)) {
              _tmpJsonPayload = null;
            } else {
              _tmpJsonPayload = _cursor.getString(_cursorIndexOfJsonPayload);
            }
            _item = new HadoopEntity(_tmpId,_tmpState,_tmpCategory,_tmpJsonPayload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is released only when this callable is finalized, not after each run,
        // so repeated subscriptions reuse its binding.
        _statement.release();
      }
    });
  }
}
