/*
 * Coil request listener that passes true to its start callback and false to the cancel, error and
 * success callbacks, signalling whether a request is still running.
 */
package ai.priledex.obfs.view;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class ImageRequestCallbacks implements ImageRequest.Listener {

    public final  ProgressVisibilityListener onStartCallback;
    public final  ProgressVisibilityListener onCancelCallback;
    public final  ProgressVisibilityListener onErrorCallback;
    public final  ProgressVisibilityListener onSuccessCallback;


    /**
     * Each event has its own callback, so callers may pass one listener four times or separate
     * ones per outcome.
     */
    public ImageRequestCallbacks(ProgressVisibilityListener onStartCallback,
                                  ProgressVisibilityListener onCancelCallback,
                                  ProgressVisibilityListener onErrorCallback,
                                  ProgressVisibilityListener onSuccessCallback) {
        this.onStartCallback = onStartCallback;
        this.onCancelCallback = onCancelCallback;
        this.onErrorCallback = onErrorCallback;
        this.onSuccessCallback = onSuccessCallback;
    }

    @Override
    public final void onCancel(ImageRequest imageRequest) {
        onCancelCallback.invoke(false);
    }

    @Override
    public final void onStart(ImageRequest imageRequest) {
        onStartCallback.invoke(true);
    }

    @Override
    public final void onError(ImageRequest imageRequest, ErrorResult result) {

        // The ErrorResult is not forwarded; callers learn only that the request has ended.
        onErrorCallback.invoke(false);
    }

    @Override
    public final void onSuccess(ImageRequest imageRequest, SuccessResult result) {

        // The SuccessResult is not forwarded either; only the end of the request is signalled.
        onSuccessCallback.invoke(false);
    }
}
