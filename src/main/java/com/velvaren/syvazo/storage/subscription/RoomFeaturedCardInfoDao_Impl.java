/*
 * Stores the subscription's featured cards and streams them back. replaceAll runs the base class's
 * replacement inside one transaction, while insertAll and deleteAll each open their own.
 * observeAll re-runs its query on every change to featured_cards and maps only the first row it
 * finds.
 */
package com.velvaren.syvazo.storage.subscription;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velvaren.syvazo.domain.featured.FeaturedCardType;
import io.reactivex.Flowable;
import java.util.List;

/**
 * Room DAO for the featured_cards table; observeAll emits the first card again whenever the table
 * changes.
 */
public final class RoomFeaturedCardInfoDao_Impl extends RoomFeaturedCardInfoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FeaturedCardInfoEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public RoomFeaturedCardInfoDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FeaturedCardInfoEntity>(database) {
      // nullif writes an id of 0 as NULL instead of 0; a row that conflicts with an existing key
      // is replaced rather than failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `featured_cards` (`id`,`type`,`description`,`destination_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeaturedCardInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        // The type is stored by enum name and read back with valueOf, so renaming a
        // FeaturedCardType constant makes stored rows throw when loaded.
        statement.bindString(2, entity.getType().name());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getDestinationUrl());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM featured_cards";
      }
    };
  }

  @Override
  public void replaceAll(final List<FeaturedCardInfoEntity> cards) {
    // One transaction around the base class's replaceAll: its steps commit together, or an
    // exception rolls them all back.
    database.beginTransaction();
    try {
      super.replaceAll(cards);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FeaturedCardInfoEntity> cards) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(cards);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, even when the delete throws.
    final SupportSQLiteStatement statement = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(statement);
    }
  }

  @Override
  public Flowable<FeaturedCardInfoEntity> observeAll() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM featured_cards", 0);
    // Emits at subscription and again after each write to featured_cards. The query has no ORDER
    // BY, so which row comes first is up to SQLite; an empty table makes the callable return null,
    // which emits nothing for that change.
    return RxRoom.createFlowable(database, false, new String[] {"featured_cards"}, () -> {
      final Cursor cursor = DBUtil.query(database, statement, false, null);
      try {
        if (!cursor.moveToFirst()) {
          return null;
        }
        return new FeaturedCardInfoEntity(
            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
            FeaturedCardType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type"))),
            cursor.getString(cursor.getColumnIndexOrThrow("description")),
            cursor.getString(cursor.getColumnIndexOrThrow("destination_url")));
      } finally {
        cursor.close();
      }
    });
  }

  /** Its converters are built in place, so none are required from outside. */
  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
