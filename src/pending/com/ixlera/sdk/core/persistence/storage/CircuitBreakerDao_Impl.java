/*
 * Runs CircuitBreakerDao's queries against a RoomDatabase. Inserts go through an insertion adapter
 * whose statement is INSERT OR REPLACE, so a conflicting row is replaced rather than failing.
 * Deletes reuse one shared prepared statement that is acquired and released per call. Counts bind
 * their arguments when countSince is called and run the query on subscription. Both writes run
 * inside a transaction that is ended in a finally block.
 */
package com.ixlera.sdk.core.persistence.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CircuitBreakerDao_Impl implements CircuitBreakerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CircuitBreakerData> __insertionAdapterOfCircuitBreakerData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifier;

  public CircuitBreakerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCircuitBreakerData = new EntityInsertionAdapter<CircuitBreakerData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `circuit_breaker` (`identifier`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CircuitBreakerData value) {
        // A null identifier is bound as SQL NULL instead of failing at bind time.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final Long _tmp;
        // The Date becomes a Long through TimeStampConverter; a null Long binds NULL.
        _tmp = TimeStampConverter.toTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM circuit_breaker WHERE identifier = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final CircuitBreakerData circuitBreakerData) {
    // Nothing touches the database until the Completable is subscribed, and each subscription
    // inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCircuitBreakerData.insert(circuitBreakerData);
          // Reached only if the insert did not throw; otherwise endTransaction rolls the insert
          // back.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteByIdentifier(final String identifier) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is borrowed here and handed back in the finally block below, even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.acquire();
        if (identifier == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, identifier);
        }
        __db.beginTransaction();
        try {
          _stmt.a1();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByIdentifier.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<Integer> countSince(final String identifier, final Long since) {
    final String _sql = "SELECT COUNT(*) FROM circuit_breaker WHERE identifier = ? AND time > ?";
    // Arguments are bound once here; every subscription to the returned Single reruns the query
    // with these same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    if (since == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, since);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so with no matching rows the result is 0, not an
          // exception. The EmptyResultSetException path covers only a missing row or a NULL value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is released only when this callable is finalized, which keeps it bound
        // for repeated subscriptions.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: no converter instances are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
