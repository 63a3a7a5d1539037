// Stand-in for android.support.v4.media.session.MediaSessionCompat: only the logging helper zzc that the code calls.
package android.support.v4.media.session;

public class MediaSessionCompat {
    public static void zzc(String message, Throwable t) {
    }
}
