/*
 * Disposes a held Compose view's composition when its pooling container calls onRelease on this
 * PoolingContainerListener.
 */
package syvazo;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
    /**
     * Set once in the constructor; the same view is disposed on every release callback.
     */
    public final AbstractComposeView composeView;

    public ComposeViewPoolingListener(AbstractComposeView abstractComposeView) {
        this.composeView = abstractComposeView;
    }

    @Override // androidx.customview.poolingcontainer.PoolingContainerListener
    public final void onRelease() {
        this.composeView.disposeComposition();
    }
}
