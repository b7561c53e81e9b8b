/*
 * Stores and reads the recently viewed products as RecentItem rows. insertAll writes a batch
 * inside one transaction, loadAll reads every row through an RxJava Single, and clear deletes them
 * all. The insert and delete statements are prepared once in the constructor and reused on each
 * call.
 */
package com.velvaren.syvazo.storage.recent;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the RecentItem table (the recently viewed products, PRODUCT_ID with its row ID).
 */
public final class RoomRecentDao_Impl implements RoomRecentDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DBRecentItem> insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public RoomRecentDao_Impl(final RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE: a row that breaks a uniqueness rule of the table replaces the old row
    // instead of failing the batch.
    this.insertionAdapter = new EntityInsertionAdapter<DBRecentItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentItem` (`PRODUCT_ID`,`ID`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBRecentItem entity) {
        statement.bindString(1, entity.getProductId());
        // A null row ID is written as SQL NULL rather than as a number.
        if (entity.getTableEntryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTableEntryId());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentItem";
      }
    };
  }

  @Override
  public Single<List<DBRecentItem>> loadAll() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentItem", 0);
    // The query runs only when the Single is subscribed, again on each subscription, and the
    // cursor is closed even when reading a row throws.
    return RxRoom.createSingle(() -> {
      final Cursor cursor = DBUtil.query(database, statement, false, null);
      try {
        final int productIdIndex = cursor.getColumnIndexOrThrow("PRODUCT_ID");
        final int idIndex = cursor.getColumnIndexOrThrow("ID");
        final List<DBRecentItem> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          // A NULL ID comes back as a null Integer, matching how bind writes one.
          final Integer id = cursor.isNull(idIndex) ? null : cursor.getInt(idIndex);
          result.add(new DBRecentItem(cursor.getString(productIdIndex), id));
        }
        return result;
      } finally {
        cursor.close();
      }
    });
  }

  @Override
  public void insertAll(final List<DBRecentItem> items) {
    database.assertNotSuspendingTransaction();
    // If any row fails, endTransaction runs without setTransactionSuccessful and rolls back the
    // rows already inserted.
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement statement = clearStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is handed back only after the transaction ends, whether or not the
      // delete threw, so the next clear can reuse it.
      clearStatement.release(statement);
    }
  }

  /** Its converters are built in place, so none are required from outside. */
  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
