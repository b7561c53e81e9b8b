package syvazo;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public abstract class MultiResolutionStreamInfoFactory {
    /**
     * The arguments are passed in order: stream width, stream height, physical camera id.
     */
    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int i, int i2, String str) {
        return new MultiResolutionStreamInfo(i, i2, str);
    }
}
