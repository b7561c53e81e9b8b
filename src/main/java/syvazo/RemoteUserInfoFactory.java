package syvazo;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    /**
     * The arguments are passed through unchanged and in order: package name, pid, uid.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
