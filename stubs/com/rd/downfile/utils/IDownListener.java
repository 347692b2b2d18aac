// Plain stand-in of the video SDK's (not rebuilt) download listener.
package com.rd.downfile.utils;

/**
 * Download events of {@link DownLoadUtils}, delivered on the main thread. Exactly one of
 * onFailed, Finished or Canceled ends a download.
 */
public interface IDownListener {

    /** progress in percent (0..100). */
    void onProgress(long id, int progress);

    /** errCode: {@link DownLoadUtils#ERROR_NETWORK} (-1), -2 (the local file could not be written) or an HTTP status. */
    void onFailed(long id, int errCode);

    void Finished(long id, String localPath);

    void Canceled(long id);
}
