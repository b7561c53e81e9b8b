/*
 * Adapter observer that calls onEndReached whenever a change, insertion or move reaches the end of
 * the adapter's list.
 */
package ai.priledex.obfs.view;

import ai.priledex.obfs.chat.ScrollToLatestLambda;

import androidx.recyclerview.widget.RecyclerView;

public final class EndOfListObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView.Adapter adapter;
    public final ScrollToLatestLambda onEndReached;

    public EndOfListObserver (RecyclerView.Adapter adapter, ScrollToLatestLambda onEndReached) {
        this.adapter = adapter;
        this.onEndReached = onEndReached;
    }

  @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        // The range ends at positionStart + itemCount; inserting 2 items at position 8 into a list
        // now 10 long gives 10 >= 10, so the callback fires.
        if (positionStart + itemCount >= adapter.getItemCount()) {
            onEndReached.invoke();
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        if (positionStart + itemCount >= adapter.getItemCount()) {
            onEndReached.invoke();
        }
    }

    @Override
    public final  void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // Only the target range is checked: moving one item to position 9 of 10 fires, but moving
        // the last item to position 0 gives 1 < 10 and does not.
        if (toPosition + itemCount >= adapter.getItemCount()) {
            onEndReached.invoke();
        }
    }

}
