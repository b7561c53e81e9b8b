/*
 * Stores in-app definitions in the SQLite `definitions` table through Room, keyed by campaign hash
 * plus client UUID. The constructor builds three entity adapters (insert, delete and update) and
 * three reusable statements: the bulk client-id update, the expiry sweep and the keyed delete. One
 * InAppDefinitionConverter instance turns each definition to and from its text column, and
 * TimeStampConverter turns the expiration Date to and from a number. Every write returns a
 * Completable that does nothing until subscribed, runs again on each subscription and uses its own
 * transaction. The two reads bind their parameters at once but run the query only when the
 * returned Single is subscribed.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InAppDefinitionDao_Impl implements InAppDefinitionDao {
  /**
   * Owns every adapter and statement below and supplies the transaction each write opens.
   */
  private final RoomDatabase __db;

  /**
   * Used for both the single-entity and the list insert.
   */
  private final EntityInsertionAdapter<InAppStorageDefinition> __insertionAdapterOfInAppStorageDefinition;

  /**
   * The same converter instance serves the insert and update adapters and both reads, so text
   * written by one is read back by the same logic.
   */
  private final InAppDefinitionConverter __inAppDefinitionConverter = new InAppDefinitionConverter();

  /**
   * Removes rows by key only; the other fields of the entity passed in are not used.
   */
  private final EntityDeletionOrUpdateAdapter<InAppStorageDefinition> __deletionAdapterOfInAppStorageDefinition;

  private final EntityDeletionOrUpdateAdapter<InAppStorageDefinition> __updateAdapterOfInAppStorageDefinition;

  /**
   * These three statements are taken with acquire and handed back with release in each write,
   * rather than being rebuilt on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateClientIdInRowsWithUuid;

  private final SharedSQLiteStatement __preparedStmtOfClearExpiredDefinitions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefinitionByCampaignHash;

  public InAppDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppStorageDefinition = new EntityInsertionAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose campaignHash and clientUuid already exist instead of
        // failing, so saving the same campaign twice for one client leaves one row.
        return "INSERT OR REPLACE INTO `definitions` (`campaignHash`,`clientUuid`,`clientId`,`expiration`,`definition`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        // Placeholders 1 to 5 follow the column order of the query above; a null field is bound as
        // SQL NULL rather than skipped, so later positions stay aligned.
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientId());
        }
        // A null result is stored as NULL, and the expiration < ? test in clearExpiredDefinitions
        // is never true for NULL, so such rows are never swept.
        final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The whole definition object is kept as one text column.
        final String _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfInAppStorageDefinition = new EntityDeletionOrUpdateAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so at most the one row for this campaign and this client is
        // removed.
        return "DELETE FROM `definitions` WHERE `campaignHash` = ? AND `clientUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfInAppStorageDefinition = new EntityDeletionOrUpdateAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception leaves
        // updateInAppDefinition before the transaction is marked successful.
        return "UPDATE OR ABORT `definitions` SET `campaignHash` = ?,`clientUuid` = ?,`clientId` = ?,`expiration` = ?,`definition` = ? WHERE `campaignHash` = ? AND `clientUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientId());
        }
        final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final String _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Positions 6 and 7 bind the same key values again for the WHERE clause. The key written
        // therefore always equals the key matched, so an update never moves a row to another key,
        // and an entity with no stored row changes nothing.
        if (value.getCampaignHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfUpdateClientIdInRowsWithUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites clientId on every row of one client UUID, whatever the campaign; the upper-case
        // table name still refers to `definitions`, since SQLite table names are not
        // case-sensitive.
        final String _query = "UPDATE DEFINITIONS SET clientId = ? WHERE clientUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearExpiredDefinitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows whose stored number is strictly below the bound value, so callers must pass
        // it in the same unit that TimeStampConverter.toTimestamp produces.
        final String _query = "DELETE FROM DEFINITIONS WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefinitionByCampaignHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the delete adapter, but it takes the key as two strings, so a caller
        // needs no entity.
        final String _query = "DELETE FROM DEFINITIONS WHERE campaignHash = ? AND clientUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable saveInAppDefinition(final InAppStorageDefinition inAppDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back, so the Completable errors with nothing written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppStorageDefinition.insert(inAppDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * All rows go in one transaction: a failure on any row rolls back the whole list, and an empty
   * list commits an empty transaction.
   */
  @Override
  public Completable saveInAppDefinitions(final List<InAppStorageDefinition> inAppDefinitions) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppStorageDefinition.insert(inAppDefinitions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteInAppDefinition(final InAppStorageDefinition inAppDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, so deleting an entity that has no stored row
          // still completes normally.
          __deletionAdapterOfInAppStorageDefinition.handle(inAppDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateInAppDefinition(final InAppStorageDefinition inAppDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, a missing row is not reported; the Completable still completes.
          __updateAdapterOfInAppStorageDefinition.handle(inAppDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * newClientId fills the first placeholder (SET) and currentUuid the second (WHERE), the reverse
   * of the parameter order. A null currentUuid matches no rows, because = NULL is never true in
   * SQL.
   */
  @Override
  public Completable updateClientIdInRowsWithUuid(final String currentUuid, final String newClientId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens before the transaction starts, and release in the finally block runs
        // after endTransaction, so the statement is handed back even when the write throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClientIdInRowsWithUuid.acquire();
        int _argIndex = 1;
        if (newClientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newClientId);
        }
        _argIndex = 2;
        if (currentUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClientIdInRowsWithUuid.release(_stmt);
        }
      }
    });
  }

  /**
   * A null expiration is bound as NULL, and expiration < NULL is never true, so that call deletes
   * nothing.
   */
  @Override
  public Completable clearExpiredDefinitions(final Long expiration) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredDefinitions.acquire();
        int _argIndex = 1;
        if (expiration == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expiration);
        }
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearExpiredDefinitions.release(_stmt);
        }
      }
    });
  }

  /**
   * Despite taking a campaign hash, this needs both key columns to match, so it removes at most
   * one row; null for either argument deletes nothing.
   */
  @Override
  public Completable deleteDefinitionByCampaignHash(final String campaignHash, final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefinitionByCampaignHash.acquire();
        int _argIndex = 1;
        if (campaignHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, campaignHash);
        }
        _argIndex = 2;
        if (clientUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.h0();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDefinitionByCampaignHash.release(_stmt);
        }
      }
    });
  }

  /**
   * clientUuid is bound now, on the calling thread, while the query runs on each subscription. The
   * result is an empty list, never null, when nothing matches; this includes a null clientUuid.
   */
  @Override
  public Single<List<InAppStorageDefinition>> getAllDefinitionsForClient(final String clientUuid) {
    final String _sql = "SELECT * FROM DEFINITIONS WHERE clientUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    return RxRoom.createSingle(new Callable<List<InAppStorageDefinition>>() {
      @Override
      public List<InAppStorageDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The five positions are computed once before the loop and reused for every row.
          final int _cursorIndexOfCampaignHash = CursorUtil.d(_cursor, "campaignHash");
          final int _cursorIndexOfUuid = CursorUtil.d(_cursor, "clientUuid");
          final int _cursorIndexOfClientId = CursorUtil.d(_cursor, "clientId");
          final int _cursorIndexOfExpiration = CursorUtil.d(_cursor, "expiration");
          final int _cursorIndexOfInAppDefinition = CursorUtil.d(_cursor, "definition");
          // Sizing the list from the row count avoids growing it during the loop.
          final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppStorageDefinition _item;
            final String _tmpCampaignHash;
            if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
              _tmpCampaignHash = null;
            } else {
              _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            // A NULL column reaches TimeStampConverter as a null Long.
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            final InAppDefinition _tmpInAppDefinition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInAppDefinition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInAppDefinition);
            }
            _tmpInAppDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
            // Constructor arguments follow the order campaign hash, client UUID, client id,
            // expiration, definition.
            _item = new InAppStorageDefinition(_tmpCampaignHash,_tmpUuid,_tmpClientId,_tmpExpiration,_tmpInAppDefinition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is handed back with release only when this callable is finalized, so it
      // stays bound across repeated subscriptions to the Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the stored definitions of one client whose campaign hash is in the given list, as an
   * empty list when none match.
   */
  @Override
  public Single<List<InAppStorageDefinition>> searchForInAppDefinitionsByCampaignHashList(
      final List<String> campaignHashList, final String clientUuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DEFINITIONS WHERE campaignHash IN(");
    // A null list throws NullPointerException here, before any query exists.
    final int _inputSize = campaignHashList.size();
    // For three hashes the SQL ends in IN(?,?,?) AND clientUuid = ?, giving an argument count of
    // 4, with the hashes at positions 1 to 3 and clientUuid at 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND clientUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : campaignHashList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Set explicitly to the position after the last hash; with three hashes this is 4.
    _argIndex = 1 + _inputSize;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    return RxRoom.createSingle(new Callable<List<InAppStorageDefinition>>() {
      @Override
      public List<InAppStorageDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same row mapping as getAllDefinitionsForClient, with positions computed once before
          // the loop.
          final int _cursorIndexOfCampaignHash = CursorUtil.d(_cursor, "campaignHash");
          final int _cursorIndexOfUuid = CursorUtil.d(_cursor, "clientUuid");
          final int _cursorIndexOfClientId = CursorUtil.d(_cursor, "clientId");
          final int _cursorIndexOfExpiration = CursorUtil.d(_cursor, "expiration");
          final int _cursorIndexOfInAppDefinition = CursorUtil.d(_cursor, "definition");
          final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppStorageDefinition _item_1;
            final String _tmpCampaignHash;
            if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
              _tmpCampaignHash = null;
            } else {
              _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            final InAppDefinition _tmpInAppDefinition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInAppDefinition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInAppDefinition);
            }
            // The text is decoded by the same converter instance the adapters use to encode it.
            _tmpInAppDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
            _item_1 = new InAppStorageDefinition(_tmpCampaignHash,_tmpUuid,_tmpClientId,_tmpExpiration,_tmpInAppDefinition);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllDefinitionsForClient, the query is released only at finalization.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no extra converter classes; this class creates its InAppDefinitionConverter itself and
   * calls TimeStampConverter directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
