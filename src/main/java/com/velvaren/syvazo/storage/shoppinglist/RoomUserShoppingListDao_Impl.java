/*
 * Stores shopping lists in the UserShoppingList table, with columns ID, NAME and PRODUCT_COUNT,
 * and reads them back. The blocking writes insertAll, deleteById and deleteAll each run in their
 * own transaction. replaceAll wraps the superclass's replaceAll in one transaction, so any writes
 * that method makes through this database commit together. The reads are deferred: findById
 * returns an RxJava Maybe and getAll returns a Single, and each runs its query again on every
 * subscription. Their bound query is released only when the callable object is finalized.
 */
package com.velvaren.syvazo.storage.shoppinglist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomUserShoppingListDao_Impl extends RoomUserShoppingListDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<DBUserShoppingList> insertionAdapter;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public RoomUserShoppingListDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DBUserShoppingList>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a key or unique constraint instead
        // of failing.
        return "INSERT OR REPLACE INTO `UserShoppingList` (`ID`,`NAME`,`PRODUCT_COUNT`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBUserShoppingList entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // PRODUCT_COUNT is bound as a number with no null branch, unlike the two text columns.
        statement.bindLong(3, entity.getProductCount());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserShoppingList WHERE ID = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserShoppingList";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<DBUserShoppingList> shoppingLists) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a row that throws rolls back every row
      // before it. An empty list commits nothing.
      insertionAdapter.insert(shoppingLists);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<DBUserShoppingList> shoppingLists) {
    // Opening the transaction here makes the superclass's writes atomic: they are committed only
    // if super.replaceAll returns normally.
    database.beginTransaction();
    try {
      super.replaceAll(shoppingLists);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final String shoppingListId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    // A null id binds NULL, and in SQL "ID = NULL" matches no row, so nothing is deleted.
    if (shoppingListId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, shoppingListId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Maybe findById(final String shoppingListId) {
    final String _sql = "SELECT ID FROM UserShoppingList WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingListId);
    }
    // Maybe.fromCallable completes empty when the callable returns null. So a missing id, a null
    // argument, or a stored NULL ID all give an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is kept bound for as long as the callable lives, so repeated
      // subscriptions reuse it. It is released once garbage collection finalizes the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single getAll() {
    // Rows come back ordered by ID, highest first, under SQLite's comparison rules for that
    // column.
    final String _sql = "SELECT * FROM UserShoppingList ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single runs the query when subscribed. The callable never returns null, so an empty
    // table emits an empty list.
    return RxRoom.createSingle(new Callable<List<DBUserShoppingList>>() {
      @Override
      public List<DBUserShoppingList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_COUNT");
          final List<DBUserShoppingList> _result = new ArrayList<DBUserShoppingList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpProductCount;
            // The count is read as an int with no null check, matching the unconditional bind in
            // the adapter.
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            _result.add(new DBUserShoppingList(_tmpId,_tmpName,_tmpProductCount));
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
}
