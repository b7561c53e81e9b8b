/*
 * Builds a MediaSessionManager.RemoteUserInfo, forwarding the package name, process id and user id
 * unchanged and in that order.
 */
package syvazo;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
