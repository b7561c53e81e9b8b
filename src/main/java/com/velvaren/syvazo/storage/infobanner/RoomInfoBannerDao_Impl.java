/*
 * Stores one row of banner state per TYPE value in the InfoBannerState table, and finds it again
 * by that type. insert and deleteByType run at once on the calling thread, each inside its own
 * transaction. findByType binds its argument immediately but runs the SELECT only when the
 * returned Maybe is subscribed. The shared converters object turns the closed time into the Long
 * stored in CLOSED_TIME and back into a LocalDateTime.
 */
package com.velvaren.syvazo.storage.infobanner;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.datetime.LocalDateTime;
import com.velvaren.syvazo.storage.converter.DBConverters;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomInfoBannerDao_Impl implements RoomInfoBannerDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<DBInfoBannerState> insertionAdapter;

  /**
   * A SharedSQLiteStatement lets deleteByType reuse one compiled DELETE between calls. Each use
   * must acquire it and then release it.
   */
  public final SharedSQLiteStatement deleteStatement;

  public final DBConverters converters = new DBConverters();

  public RoomInfoBannerDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DBInfoBannerState>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key or unique constraint,
        // then inserts the new row, so a conflict overwrites instead of failing.
        return "INSERT OR REPLACE INTO `InfoBannerState` (`TYPE`,`CLOSED_TIME`,`HIDING_TIME`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBInfoBannerState entity) {
        // Parameter indexes 1 to 3 must follow the column order in createQuery: TYPE, CLOSED_TIME,
        // HIDING_TIME.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        final Long _tmp = converters.fromLocalDateTime(entity.getClosedTime());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // The hiding time is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(3, entity.getHidingTimeInSeconds());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InfoBannerState WHERE TYPE = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DBInfoBannerState banner) {
    database.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls the insert back unless setTransactionSuccessful
    // was reached first, for example when the insert throws.
    database.beginTransaction();
    try {
      insertionAdapter.insert(banner);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String infoBannerType) {
    database.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot here and handed back in the finally block below,
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // In SQL, "TYPE = NULL" is never true, so a null type deletes no rows.
    if (infoBannerType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, infoBannerType);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public Maybe<DBInfoBannerState> findByType(final String infoBannerType) {
    final String _sql = "SELECT * FROM InfoBannerState WHERE TYPE = ? LIMIT 1";
    // The query object comes from Room's pool and is bound now, at call time, not when the Maybe
    // is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (infoBannerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, infoBannerType);
    }
    // Maybe.fromCallable runs the query on each subscription. A null result completes the Maybe
    // empty, and a thrown exception becomes an error.
    return Maybe.fromCallable(new Callable<DBInfoBannerState>() {
      @Override
      public DBInfoBannerState call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails right away if the result has no column with that name.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfClosedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOSED_TIME");
          final int _cursorIndexOfHidingTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "HIDING_TIME");
          final DBInfoBannerState _result;
          // When no row matches, moveToFirst returns false, _result stays null, and the Maybe
          // completes without a value.
          if (_cursor.moveToFirst()) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpClosedTime;
            if (_cursor.isNull(_cursorIndexOfClosedTime)) {
              _tmpClosedTime = null;
            } else {
              _tmpClosedTime = _cursor.getLong(_cursorIndexOfClosedTime);
            }
            final LocalDateTime _tmp = converters.toLocalDateTime(_tmpClosedTime);
            // If the converter gives null for the stored closed time, this read fails with
            // IllegalStateException instead of building a banner.
            if (_tmp == null) {
              throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.datetime.LocalDateTime, but it was null.");
            }
            final int _tmpHidingTime;
            _tmpHidingTime = _cursor.getInt(_cursorIndexOfHidingTimeInSeconds);
            _result = new DBInfoBannerState(_tmpType, _tmp, _tmpHidingTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized. That is why the same
      // Maybe can be subscribed again with its argument still bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
