// Stands in for the support library's MediaSessionCompat.Token: wraps the platform session token.
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
    public Object mInner;
}
