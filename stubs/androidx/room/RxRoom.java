package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Stand-in for room-rxjava2's RxRoom (the registry serves no room-rxjava2): the calls the DAOs
 * make. A Single query runs on subscription, no row fails with EmptyResultSetException; a Flowable
 * query runs again on the query executor whenever one of its tables changes (no row emits nothing).
 */
public final class RxRoom {
  private RxRoom() {
  }

  public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
    return Single.fromCallable(() -> {
      T value = callable.call();
      if (value == null) {
        throw new EmptyResultSetException("Query returned empty result set");
      }
      return value;
    });
  }

  public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
      final String[] tableNames, final Callable<T> callable) {
    Flowable<Object> changes = Flowable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(Set<String> tables) {
          emitter.onNext(tables);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setDisposable(Disposables.fromAction(
          () -> database.getInvalidationTracker().removeObserver(observer)));
      emitter.onNext(tableNames);
    }, BackpressureStrategy.LATEST);
    return changes
        .subscribeOn(Schedulers.from(database.getQueryExecutor()))
        .observeOn(Schedulers.from(database.getQueryExecutor()))
        .flatMapMaybe(change -> Maybe.fromCallable(callable));
  }
}
