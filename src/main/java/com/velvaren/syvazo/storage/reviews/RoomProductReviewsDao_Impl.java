/*
 * Keeps product reviews and, per product, the offset at which the next remote page starts. Writes
 * run through Room's coroutine helpers or, for the two vote updates, as RxJava Completables, each
 * in its own transaction; save wraps RoomProductReviewsDao's own save in a single one. Reads go
 * through ReviewsPagingSource, which pages the table by LIMIT and OFFSET and is replaced by a
 * fresh source whenever product_reviews is written. Binding and readReview share one column
 * mapping: score through DBConverters, submit date as an ISO-8601 string.
 */
package com.velvaren.syvazo.storage.reviews;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velvaren.syvazo.domain.datetime.LocalDate;
import com.velvaren.syvazo.storage.converter.DBConverters;
import com.velvaren.syvazo.storage.reviews.key.ProductReviewsRemoteKeyEntity;
import io.reactivex.Completable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the product_reviews table and its product_reviews_remote_key table. The paging
 * source reads the reviews a page at a time by LIMIT/OFFSET and is invalidated when the table
 * changes.
 */
public final class RoomProductReviewsDao_Impl implements RoomProductReviewsDao {
  private final RoomDatabase database;

  /**
   * Converts the score between BigDecimal and the long held in the score column, both when binding
   * and when reading.
   */
  private final DBConverters converters = new DBConverters();

  private final EntityInsertionAdapter<ProductReviewsEntity> reviewAdapter;

  private final EntityInsertionAdapter<ProductReviewsRemoteKeyEntity> remoteKeyAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement markUsefulStatement;

  private final SharedSQLiteStatement markUselessStatement;

  public RoomProductReviewsDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.reviewAdapter = new EntityInsertionAdapter<ProductReviewsEntity>(database) {
      // INSERT OR ABORT: a review whose id already exists fails the statement instead of replacing
      // the row, and insertAll then rolls back its whole batch.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_reviews` (`id`,`author_name`,`review`,`score`,`submit_date`,`useful_count`,`useless_count`,`is_useful_granted`,`is_useless_granted`,`approved`,`verified`,`commercial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductReviewsEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getAuthorName());
        statement.bindString(3, entity.getReview());
        statement.bindLong(4, converters.fromBigDecimal(entity.getScore()));
        // Stored as an ISO-8601 date string; readReview parses it back with the LocalDate
        // constructor.
        statement.bindString(5, entity.getSubmitDate().getIso8601Date());
        statement.bindLong(6, entity.getUsefulCount());
        statement.bindLong(7, entity.getUselessCount());
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        statement.bindLong(8, entity.isUsefulGranted() ? 1 : 0);
        statement.bindLong(9, entity.isUselessGranted() ? 1 : 0);
        statement.bindLong(10, entity.getApproved() ? 1 : 0);
        bindNullable(statement, 11, entity.getVerified());
        bindNullable(statement, 12, entity.getCommercial());
      }
    };
    // A remote key that conflicts with an existing key replaces that row instead of failing; a
    // null next offset is stored as NULL.
    this.remoteKeyAdapter = new EntityInsertionAdapter<ProductReviewsRemoteKeyEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_reviews_remote_key` (`product_id`,`next_offset`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductReviewsRemoteKeyEntity entity) {
        statement.bindString(1, entity.getProductId());
        if (entity.getNextOffset() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNextOffset());
        }
      }
    };
    // Prepared once here; each call acquires, binds and releases the statement, reusing the
    // compiled SQL when it is free.
    this.deleteAllStatement = statement(database, "DELETE from product_reviews");
    // A vote sets one flag and clears the other, so these updates never leave both set; the useful
    // and useless counts are left as they are.
    this.markUsefulStatement = statement(database,
        "UPDATE product_reviews SET is_useful_granted = 1, is_useless_granted = 0 WHERE id = ?");
    this.markUselessStatement = statement(database,
        "UPDATE product_reviews SET is_useful_granted = 0, is_useless_granted = 1 WHERE id = ?");
  }

  private static SharedSQLiteStatement statement(final RoomDatabase database, final String sql) {
    return new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /**
   * bindString takes only non-null strings, so a null value is bound as SQL NULL instead.
   */
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insertAll(final List<ProductReviewsEntity> entities, final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction executor; the explicit transaction makes
    // the list commit or roll back as a whole.
    return CoroutinesRoom.execute(database, true, () -> {
      database.beginTransaction();
      try {
        reviewAdapter.insert(entities);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object insertRemoteKey(final ProductReviewsRemoteKeyEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, () -> {
      database.beginTransaction();
      try {
        remoteKeyAdapter.insert(entity);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object getRemoteKey(final String productId, final Continuation<? super ProductReviewsRemoteKeyEntity> continuation) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "SELECT * from product_reviews_remote_key WHERE product_id = ?", 1);
    statement.bindString(1, productId);
    // Runs off the caller's thread and is cancelled with the coroutine; no matching row gives null
    // rather than an error.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor cursor = DBUtil.query(database, statement, false, null);
      try {
        if (!cursor.moveToFirst()) {
          return null;
        }
        final int offsetIndex = cursor.getColumnIndexOrThrow("next_offset");
        return new ProductReviewsRemoteKeyEntity(
            cursor.getString(cursor.getColumnIndexOrThrow("product_id")),
            cursor.isNull(offsetIndex) ? null : cursor.getInt(offsetIndex));
      } finally {
        cursor.close();
        // Releasing returns the query to Room's pool, so this statement serves exactly one read.
        statement.release();
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, () -> {
      executeUpdate(deleteAllStatement, null);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Completable markUseful(final String reviewId) {
    // The update runs on each subscription, on the subscriber's thread; the changed-row count is
    // dropped, so an unknown id still completes.
    return Completable.fromCallable(() -> executeUpdate(markUsefulStatement, reviewId));
  }

  @Override
  public Completable markUseless(final String reviewId) {
    return Completable.fromCallable(() -> executeUpdate(markUselessStatement, reviewId));
  }

  /**
   * Binds the argument, when given, to the first placeholder (deleteAll passes null since its SQL
   * has none), runs the update in its own transaction and returns the number of rows changed. The
   * statement goes back to its holder after the transaction ends, even when the update throws.
   */
  private Integer executeUpdate(final SharedSQLiteStatement shared, final String argument) {
    final SupportSQLiteStatement statement = shared.acquire();
    if (argument != null) {
      statement.bindString(1, argument);
    }
    database.beginTransaction();
    try {
      final int changed = statement.executeUpdateDelete();
      database.setTransactionSuccessful();
      return changed;
    } finally {
      database.endTransaction();
      shared.release(statement);
    }
  }

  @Override
  public Object save(final SaveReviewsData data, final Continuation<? super Unit> continuation) {
    // Runs RoomProductReviewsDao's own save inside one Room transaction, so all of its writes
    // commit together or none do.
    return RoomDatabaseKt.withTransaction(database,
        (transaction) -> RoomProductReviewsDao.super.save(data, transaction), continuation);
  }

  @Override
  public PagingSource<Integer, ProductReviewsEntity> getPagingSource() {
    // Each call builds a new source; Paging asks for another once the current one is invalidated.
    return new ReviewsPagingSource();
  }

  /**
   * Maps the row under the cursor to a review; the two nullable text columns come back null when
   * NULL, the rest are read as present.
   */
  private ProductReviewsEntity readReview(final Cursor cursor) {
    final int verified = cursor.getColumnIndexOrThrow("verified");
    final int commercial = cursor.getColumnIndexOrThrow("commercial");
    return new ProductReviewsEntity(
        cursor.getString(cursor.getColumnIndexOrThrow("id")),
        cursor.getString(cursor.getColumnIndexOrThrow("author_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("review")),
        converters.toBigDecimal(cursor.getLong(cursor.getColumnIndexOrThrow("score"))),
        new LocalDate(cursor.getString(cursor.getColumnIndexOrThrow("submit_date"))),
        cursor.getInt(cursor.getColumnIndexOrThrow("useful_count")),
        cursor.getInt(cursor.getColumnIndexOrThrow("useless_count")),
        cursor.getInt(cursor.getColumnIndexOrThrow("is_useful_granted")) != 0,
        cursor.getInt(cursor.getColumnIndexOrThrow("is_useless_granted")) != 0,
        cursor.getInt(cursor.getColumnIndexOrThrow("approved")) != 0,
        cursor.isNull(verified) ? null : cursor.getString(verified),
        cursor.isNull(commercial) ? null : cursor.getString(commercial));
  }

  /** Pages of "SELECT * from product_reviews" by offset; a write to the table invalidates it. */
  private final class ReviewsPagingSource extends PagingSource<Integer, ProductReviewsEntity> {
    /**
     * Held in a field because the tracker keeps only a weak reference, so the observer lives
     * exactly as long as this source.
     */
    private final InvalidationTracker.Observer observer =
        new InvalidationTracker.Observer(new String[] {"product_reviews"}) {
          @Override
          public void onInvalidated(Set<String> tables) {
            // Any write to product_reviews marks this source stale, so Paging reloads through a
            // new source starting at getRefreshKey.
            invalidate();
          }
        };

    ReviewsPagingSource() {
      database.getInvalidationTracker().addWeakObserver(observer);
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ProductReviewsEntity> state) {
      // Starts the refresh half an initial load before the last seen item, clamped at zero: anchor
      // 25 with initialLoadSize 30 gives offset 10, anchor 5 gives 0, and no anchor gives null, a
      // load from the start.
      final Integer anchor = state.getAnchorPosition();
      return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, ProductReviewsEntity>> continuation) {
      final boolean prepend = params instanceof LoadParams.Prepend;
      // A missing key, as on the first load, means offset 0.
      final int key = params.getKey() == null ? 0 : params.getKey();
      // A prepend key is the first offset already shown; read only the rows before it.
      final int limit = prepend ? Math.min(key, params.getLoadSize()) : params.getLoadSize();
      // Example: a prepend with key 10 and load size 20 reads 10 rows from offset 0; an append
      // with key 40 reads 20 rows from offset 40.
      final int offset = prepend ? key - limit : key;
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
          "SELECT * from product_reviews LIMIT ? OFFSET ?", 2);
      statement.bindLong(1, limit);
      statement.bindLong(2, offset);
      // Read on Room's query executor, as its other queries are, not on the caller's thread.
      return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
        final List<ProductReviewsEntity> reviews = new ArrayList<>();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          while (cursor.moveToNext()) {
            reviews.add(readReview(cursor));
          }
        } finally {
          cursor.close();
          statement.release();
        }
        // The previous key is this page's first offset, which a prepend reads backwards from, and
        // offset 0 means no earlier rows. A page shorter than the limit ends the list: 20 rows
        // read at offset 40 give next key 60, 7 rows give null.
        final Integer previous = offset == 0 ? null : offset;
        final Integer next = reviews.size() < limit ? null : offset + reviews.size();
        return (LoadResult<Integer, ProductReviewsEntity>) new LoadResult.Page<>(reviews, previous, next);
      }, continuation);
    }
  }

  /** Its converters are built in place, so none are required from outside. */
  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
