/*
 * Stores and reads global control group rows in a Room table whose key is the pair of client UUID
 * and control group UUID, and returns every operation as an RxJava Completable or Single. The
 * constructor builds one insert-or-replace adapter and two reusable delete statements, all bound
 * to the same database. Each Completable does its work only when subscribed, runs it inside a
 * transaction, and returns any shared statement in a finally block. The Boolean flag is stored as
 * a 0/1 integer, and the expiration Date is stored as a nullable long through TimeStampConverter,
 * in both directions. searchForInAppGCG builds and binds its SQL at call time, and runs the query
 * each time the Single is subscribed.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state beyond the statement objects made in the constructor, so one instance can
 * serve every caller of the database.
 */
public final class InAppGlobalControlGroupsDao_Impl implements InAppGlobalControlGroupsDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means saving a row whose clientUuid and controlGroupUuid are already stored
   * overwrites the old row instead of failing.
   */
  private final EntityInsertionAdapter<InAppGCGStorageInfo> __insertionAdapterOfInAppGCGStorageInfo;

  /**
   * The shared statements are compiled once and reused; each use must acquire and later release
   * them.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearExpiredGCG;

  private final SharedSQLiteStatement __preparedStmtOfClearGCGForUuid;

  public InAppGlobalControlGroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppGCGStorageInfo = new EntityInsertionAdapter<InAppGCGStorageInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices used below: clientUuid is 1 and expiration is 5.
        return "INSERT OR REPLACE INTO `global_control_groups` (`clientUuid`,`clientId`,`controlGroupUuid`,`isInGCG`,`expiration`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppGCGStorageInfo value) {
        // Each nullable field binds SQL NULL rather than an empty value, so a null stays null when
        // read back.
        if (value.getClientUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientUuid());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getControlGroupUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getControlGroupUuid());
        }
        final Integer _tmp;
        // true becomes 1, false becomes 0, and null becomes NULL; reading back maps any nonzero
        // value to true.
        _tmp = value.isInGCG() == null ? null : (value.isInGCG() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        // The Date goes through TimeStampConverter, and a null result binds NULL to expiration.
        _tmp_1 = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearExpiredGCG = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose expiration is strictly earlier than the argument are removed; rows with
        // a NULL expiration never match a comparison with NULL.
        final String _query = "DELETE FROM global_control_groups WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGCGForUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_control_groups WHERE clientUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable clearExpiredGCG(final Long expiration) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredGCG.acquire();
        // A null argument binds NULL, and `expiration < NULL` matches no rows, so nothing is
        // deleted.
        if (expiration == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, expiration);
        }
        // The delete commits only if setTransactionSuccessful is reached; an exception ends the
        // transaction without committing.
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The release sits in finally so the shared statement is returned for reuse even when
          // the delete throws.
          __preparedStmtOfClearExpiredGCG.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearGCGForUuid(final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGCGForUuid.acquire();
        // A null clientUuid binds NULL; `= NULL` matches nothing, so no rows are deleted.
        if (clientUuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearGCGForUuid.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable saveInAppGCGInfo(final InAppGCGStorageInfo inAppGCGStorageInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs in its own transaction; a row with the same key pair replaces the stored one.
          __insertionAdapterOfInAppGCGStorageInfo.insert(inAppGCGStorageInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveInAppGCGInfos(final List<InAppGCGStorageInfo> inAppGCGStorageInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so either every row is committed or
          // none is.
          __insertionAdapterOfInAppGCGStorageInfo.insert(inAppGCGStorageInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<InAppGCGStorageInfo>> searchForInAppGCG(List<String> controlGroups,
      String uuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM global_control_groups WHERE controlGroupUuid IN(");
    // The list is read right away, at call time and not at subscription, so a null list fails
    // before any Single is returned.
    final int _inputSize = controlGroups.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND clientUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: three control groups give "IN(?,?,?) AND clientUuid = ?" with 4 arguments, and uuid
    // is bound at index 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding happens once here, so each subscription to the returned Single reuses the same
    // arguments.
    int _argIndex = 1;
    for (String _item : controlGroups) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A null uuid binds NULL, and `clientUuid = NULL` returns no rows.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // RxRoom runs the callable on each subscription and emits the list, which is empty when
    // nothing matches.
    return RxRoom.createSingle(new Callable<List<InAppGCGStorageInfo>>() {
      @Override
      public List<InAppGCGStorageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientUuid = CursorUtil.d(_cursor, "clientUuid");
          final int _cursorIndexOfClientId = CursorUtil.d(_cursor, "clientId");
          final int _cursorIndexOfControlGroupUuid = CursorUtil.d(_cursor, "controlGroupUuid");
          final int _cursorIndexOfIsInGCG = CursorUtil.d(_cursor, "isInGCG");
          final int _cursorIndexOfExpiration = CursorUtil.d(_cursor, "expiration");
          // The list is sized to the row count, and rows are mapped in cursor order.
          final List<InAppGCGStorageInfo> _result = new ArrayList<InAppGCGStorageInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InAppGCGStorageInfo _item;
            final String _tmpClientUuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClientUuid = null;
            } else {
              _tmpClientUuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpControlGroupUuid;
            if (_cursor.isNull(_cursorIndexOfControlGroupUuid)) {
              _tmpControlGroupUuid = null;
            } else {
              _tmpControlGroupUuid = _cursor.getString(_cursorIndexOfControlGroupUuid);
            }
            final Boolean _tmpIsInGCG;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsInGCG)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsInGCG);
            }
            // A NULL column stays null; 0 reads as false and any other value reads as true.
            _tmpIsInGCG = _tmp == null ? null : _tmp != 0;
            final Date _tmpExpiration;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiration);
            }
            // The stored long, or null, is turned back into a Date by the same converter used on
            // insert.
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp_1);
            _item = new InAppGCGStorageInfo(_tmpClientUuid,_tmpClientId,_tmpControlGroupUuid,_tmpIsInGCG,_tmpExpiration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws, so it does not leak.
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
   * The DAO declares no required type converters, and the database reports this list for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
