package ai.priledex.obfs.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatchers are read once, when an instance is built.
 */
public final class DispatcherHolder {
    public final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public final MainCoroutineDispatcher main = Dispatchers.getMain();
    public final CoroutineDispatcher io;

    public DispatcherHolder() {
        io = Dispatchers.getIO();
    }
}
