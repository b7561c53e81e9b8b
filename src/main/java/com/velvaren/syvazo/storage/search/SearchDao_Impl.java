/*
 * Keeps a search history in the SearchHistoryEntries table and reads it back, newest first,
 * through Room. The constructor builds an insert adapter and a shared delete-all statement on the
 * given database, and the methods reuse them. The insert, count and list methods hand their work
 * to CoroutinesRoom.execute with the caller's Continuation, while clearSearchHistory blocks on the
 * calling thread. A single DBConverters instance turns the create date into a Long when writing
 * and back into a LocalDateTime when reading, so both directions must agree on that encoding.
 */
package com.velvaren.syvazo.storage.search;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvaren.syvazo.domain.datetime.LocalDateTime;
import com.velvaren.syvazo.storage.converter.DBConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchDao_Impl implements SearchDao {
  /**
   * Every query and write in this class runs against this database, and each write is wrapped in
   * its own transaction on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<DBSearchHistoryEntry> insertionAdapter;

  public final DBConverters converters = new DBConverters();

  public final SharedSQLiteStatement deleteAllStatement;

  public SearchDao_Impl(final RoomDatabase database) {
    this.database = database;
    // The adapter compiles the insert once and binds one entry per execution; it is only used from
    // insertSearchHistoryEntry.
    this.insertionAdapter = new EntityInsertionAdapter<DBSearchHistoryEntry>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a key or unique constraint
        // overwrites it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `SearchHistoryEntries` (`query`,`product_category_id`,`product_category_name`,`create_date`,`query_description`,`merchant_destination_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          DBSearchHistoryEntry entry) {
        // Placeholders are bound by position, 1 to 6, in the order of the column list in the
        // query. A null field binds SQL NULL, because Android's bindString does not accept null.
        if (entry.getQuery() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entry.getQuery());
        }
        if (entry.getProductCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entry.getProductCategoryId());
        }
        if (entry.getProductCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entry.getProductCategoryName());
        }
        // The date is stored as whatever Long the converter returns. If that is null the column
        // becomes NULL, and getAllSearchHistory will then throw on that row.
        final Long _tmp = converters.fromLocalDateTime(entry.getCreateDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entry.getQueryDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entry.getQueryDescription());
        }
        if (entry.getMerchantDestinationUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entry.getMerchantDestinationUrl());
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement out between
    // acquire and release.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistoryEntries";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Counts the stored entries; query is non-null, so this is the row count.
   */
  @Override
  public Object countSearchHistory(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(query) FROM SearchHistoryEntries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // An empty cursor falls back to 0 instead of reading from a missing row.
          final int _result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
          return _result;
        } finally {
          _cursor.close();
          // Release happens in finally, so the pooled query is returned even when reading fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSearchHistoryEntry(final DBSearchHistoryEntry entry,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transactional write. The explicit begin, mark-successful
    // and end still bracket the insert, so it is committed only if insert returns without
    // throwing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entry);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllSearchHistory(final Continuation<? super List<DBSearchHistoryEntry>> continuation) {
    // Rows are sorted by the stored date Long, largest first, and cut to 15. With 20 entries, only
    // the 15 newest come back; rows with the same date have no defined order.
    final String _sql = "SELECT * FROM SearchHistoryEntries ORDER BY create_date DESC LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DBSearchHistoryEntry>>() {
      @Override
      public List<DBSearchHistoryEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is absent from the result.
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category_id");
          final int _cursorIndexOfProductCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category_name");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfQueryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "query_description");
          final int _cursorIndexOfMerchantDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_destination_url");
          // The list is sized from the row count, which is at most 15 here.
          final List<DBSearchHistoryEntry> _result = new ArrayList<DBSearchHistoryEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId = null;
            } else {
              _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
            }
            final String _tmpProductCategoryName;
            if (_cursor.isNull(_cursorIndexOfProductCategoryName)) {
              _tmpProductCategoryName = null;
            } else {
              _tmpProductCategoryName = _cursor.getString(_cursorIndexOfProductCategoryName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final LocalDateTime _tmpCreateDate = converters.toLocalDateTime(_tmp);
            // A row whose create_date is NULL, or that the converter maps to null, aborts the
            // whole read with this exception. No partial list is returned.
            if (_tmpCreateDate == null) {
              throw new IllegalStateException("Expected non-null com.velvaren.syvazo.domain.datetime.LocalDateTime, but it was null.");
            }
            final String _tmpQueryDescription;
            if (_cursor.isNull(_cursorIndexOfQueryDescription)) {
              _tmpQueryDescription = null;
            } else {
              _tmpQueryDescription = _cursor.getString(_cursorIndexOfQueryDescription);
            }
            final String _tmpMerchantDestinationUrl;
            if (_cursor.isNull(_cursorIndexOfMerchantDestinationUrl)) {
              _tmpMerchantDestinationUrl = null;
            } else {
              _tmpMerchantDestinationUrl = _cursor.getString(_cursorIndexOfMerchantDestinationUrl);
            }
            _result.add(new DBSearchHistoryEntry(_tmpQuery,_tmpProductCategoryId,_tmpProductCategoryName,_tmpCreateDate,_tmpQueryDescription,_tmpMerchantDestinationUrl));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void clearSearchHistory() {
    // This throws if the method is called from inside a suspending Room transaction, where a
    // blocking write would not belong.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to its shared slot only after the transaction ends, even when the
      // delete throws.
      deleteAllStatement.release(_stmt);
    }
  }
}
