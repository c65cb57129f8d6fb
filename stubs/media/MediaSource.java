/** Stand-in for the ads SDK's media content source: d gives the video delegate, or null when the ad has no video. */
package media;

import android.os.RemoteException;

public interface MediaSource {
    VideoDelegate d() throws RemoteException;
}
