/*
 * Creates a camera2 MultiResolutionStreamInfo, passing the stream width, stream height and
 * physical camera id straight to the platform constructor in that order.
 */
package syvazo;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public abstract class MultiResolutionStreamInfoFactory {
    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int streamWidth, int streamHeight, String physicalCameraId) {
        return new MultiResolutionStreamInfo(streamWidth, streamHeight, physicalCameraId);
    }
}
