/*
 * Reads and writes rows of the triggers table through Room and returns RxJava Completables and
 * Singles. The constructor prepares insert, delete and update adapters keyed by campaignHash and
 * triggerName, plus two shared delete statements. Each write method wraps one of these in a
 * database transaction that runs only when the returned Completable is subscribed. Expiration
 * dates go through TimeStampConverter when they are stored and when they are read, and
 * searchForTrigger maps matching rows back into InAppTrigger objects.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InAppTriggerDao_Impl implements InAppTriggerDao {
  /**
   * Every adapter and shared statement is built against this database, and each method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppTrigger> __insertionAdapterOfInAppTrigger;

  private final EntityDeletionOrUpdateAdapter<InAppTrigger> __deletionAdapterOfInAppTrigger;

  private final EntityDeletionOrUpdateAdapter<InAppTrigger> __updateAdapterOfInAppTrigger;

  /**
   * Shared statements are taken with acquire and given back with release, so each use below
   * releases them in a finally block even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearExpiredTriggers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInAppTriggerByCampaignHash;

  public InAppTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppTrigger = new EntityInsertionAdapter<InAppTrigger>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving a trigger whose campaignHash and triggerName pair is
        // already stored replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `triggers` (`campaignHash`,`clientUuid`,`clientId`,`triggerName`,`expiration`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppTrigger value) {
        if (value.getCampaignHash() == null) {
          stmt.J(1);
        } else {
          stmt.Y0(1, value.getCampaignHash());
        }
        if (value.getClientUuid() == null) {
          stmt.J(2);
        } else {
          stmt.Y0(2, value.getClientUuid());
        }
        if (value.getClientId() == null) {
          stmt.J(3);
        } else {
          stmt.Y0(3, value.getClientId());
        }
        if (value.getTrigger() == null) {
          stmt.J(4);
        } else {
          stmt.Y0(4, value.getTrigger());
        }
        final Long _tmp;
        // TimeStampConverter.toTimestamp turns the Date into a Long; when it yields null, position
        // 5 takes the J branch.
        _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.J(5);
        } else {
          stmt.E(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfInAppTrigger = new EntityDeletionOrUpdateAdapter<InAppTrigger>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns pick the row, so the other fields of the given trigger do not
        // change what gets deleted.
        return "DELETE FROM `triggers` WHERE `campaignHash` = ? AND `triggerName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppTrigger value) {
        if (value.getCampaignHash() == null) {
          stmt.J(1);
        } else {
          stmt.Y0(1, value.getCampaignHash());
        }
        if (value.getTrigger() == null) {
          stmt.J(2);
        } else {
          stmt.Y0(2, value.getTrigger());
        }
      }
    };
    this.__updateAdapterOfInAppTrigger = new EntityDeletionOrUpdateAdapter<InAppTrigger>(__db) {
      @Override
      public String createQuery() {
        // The key columns are set to the same values the WHERE clause matches on, so an update
        // never moves a row to a new key. If campaignHash or trigger is changed on the object, the
        // update targets a different row or none.
        return "UPDATE OR ABORT `triggers` SET `campaignHash` = ?,`clientUuid` = ?,`clientId` = ?,`triggerName` = ?,`expiration` = ? WHERE `campaignHash` = ? AND `triggerName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppTrigger value) {
        if (value.getCampaignHash() == null) {
          stmt.J(1);
        } else {
          stmt.Y0(1, value.getCampaignHash());
        }
        if (value.getClientUuid() == null) {
          stmt.J(2);
        } else {
          stmt.Y0(2, value.getClientUuid());
        }
        if (value.getClientId() == null) {
          stmt.J(3);
        } else {
          stmt.Y0(3, value.getClientId());
        }
        if (value.getTrigger() == null) {
          stmt.J(4);
        } else {
          stmt.Y0(4, value.getTrigger());
        }
        final Long _tmp;
        _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.J(5);
        } else {
          stmt.E(5, _tmp);
        }
        if (value.getCampaignHash() == null) {
          stmt.J(6);
        } else {
          stmt.Y0(6, value.getCampaignHash());
        }
        if (value.getTrigger() == null) {
          stmt.J(7);
        } else {
          stmt.Y0(7, value.getTrigger());
        }
      }
    };
    // Every row whose expiration is earlier than the argument is removed, so the caller must pass
    // the same Long form that toTimestamp stores.
    this.__preparedStmtOfClearExpiredTriggers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM triggers WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInAppTriggerByCampaignHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows must match both campaignHash and clientUuid, so triggers of the same campaign saved
        // under another clientUuid are kept.
        final String _query = "DELETE FROM triggers WHERE campaignHash = ? AND clientUuid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable saveInAppTrigger(final InAppTrigger inAppTrigger) {
    // fromCallable defers the work: nothing touches the database until subscription, and each new
    // subscription repeats the insert in a new transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppTrigger.insert(inAppTrigger);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable saveInAppTriggers(final List<InAppTrigger> inAppTriggers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so an exception on any element skips
          // setTransactionSuccessful and rolls back the earlier inserts.
          __insertionAdapterOfInAppTrigger.insert(inAppTriggers);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteInAppTrigger(final InAppTrigger inAppTrigger) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If no stored row matches the key pair, the table is left unchanged and the Completable
          // still completes.
          __deletionAdapterOfInAppTrigger.handle(inAppTrigger);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateInAppTrigger(final InAppTrigger inAppTrigger) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInAppTrigger.handle(inAppTrigger);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable clearExpiredTriggers(final Long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction starts, and release comes after
        // endTransaction in the finally block, so the statement goes back whether or not h0
        // throws. Example: with timestamp 1000, a row with expiration 999 is removed and one at
        // 1000 stays.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredTriggers.acquire();
        if (timestamp == null) {
          _stmt.J(1);
        } else {
          _stmt.E(1, timestamp);
        }
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearExpiredTriggers.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteInAppTriggerByCampaignHash(final String campaignHash,
      final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, bind, transaction and release order as in clearExpiredTriggers.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInAppTriggerByCampaignHash.acquire();
        if (campaignHash == null) {
          _stmt.J(1);
        } else {
          _stmt.Y0(1, campaignHash);
        }
        if (clientUuid == null) {
          _stmt.J(2);
        } else {
          _stmt.Y0(2, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteInAppTriggerByCampaignHash.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<InAppTrigger>> searchForTrigger(final String clientUuid,
      final String trigger) {
    // The query is bound when searchForTrigger is called, not at subscription, so every
    // subscription of the returned Single reruns it with these same two arguments.
    final String _sql = "SELECT * FROM triggers WHERE clientUuid = ? AND triggerName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_sql, 2);
    int _argIndex = 1;
    if (clientUuid == null) {
      _statement.J(_argIndex);
    } else {
      _statement.Y0(_argIndex, clientUuid);
    }
    _argIndex = 2;
    if (trigger == null) {
      _statement.J(_argIndex);
    } else {
      _statement.Y0(_argIndex, trigger);
    }
    return RxRoom.b(new Callable<List<InAppTrigger>>() {
      @Override
      public List<InAppTrigger> call() throws Exception {
        final Cursor _cursor = DBUtil.g(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop, and reused for every row.
          final int _cursorIndexOfCampaignHash = CursorUtil.d(_cursor, "campaignHash");
          final int _cursorIndexOfClientUuid = CursorUtil.d(_cursor, "clientUuid");
          final int _cursorIndexOfClientId = CursorUtil.d(_cursor, "clientId");
          final int _cursorIndexOfTrigger = CursorUtil.d(_cursor, "triggerName");
          final int _cursorIndexOfExpiration = CursorUtil.d(_cursor, "expiration");
          // The list is sized to the row count, so no matching rows gives an empty list rather
          // than an error.
          final List<InAppTrigger> _result = new ArrayList<InAppTrigger>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppTrigger _item;
            final String _tmpCampaignHash;
            if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
              _tmpCampaignHash = null;
            } else {
              _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
            }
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
            final String _tmpTrigger;
            if (_cursor.isNull(_cursorIndexOfTrigger)) {
              _tmpTrigger = null;
            } else {
              _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            }
            // A NULL expiration stays a null Long and is still passed to
            // TimeStampConverter.fromTimestamp.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            final Date _tmpExpiration;
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            // The constructor takes campaignHash, clientUuid, clientId, trigger name and
            // expiration in that order, matching the reads above.
            _item = new InAppTrigger(_tmpCampaignHash,_tmpClientUuid,_tmpClientId,_tmpTrigger,_tmpExpiration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failure while a row is being mapped.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is not released after each run, because repeated subscriptions reuse it,
        // so it is freed only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
