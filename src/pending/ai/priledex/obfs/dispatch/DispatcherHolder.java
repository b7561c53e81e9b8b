package ai.priledex.obfs.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Both dispatchers are read once, when an instance is built.
 */
public final class DispatcherHolder {
    public final CoroutineDispatcher defaultDispatcher = Dispatchers.b();
    public final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    public DispatcherHolder() {
        Dispatchers.a();
    }
}
