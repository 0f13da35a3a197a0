/*
 * Passes readiness, end state, seeking and position queries straight to the wrapped
 * `PlaybackSource`. Subclasses can override `seekTo` and `getPosition`, but not the two state
 * checks.
 */
package unnamed;

public abstract class ForwardingPlaybackSource implements PlaybackSource {
    public final PlaybackSource delegate;

    public ForwardingPlaybackSource(PlaybackSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final boolean isEnded() {
        return delegate.isEnded();
    }

    @Override
    public SeekResult seekTo(long position) {
        return delegate.seekTo(position);
    }

    @Override
    public long getPosition() {
        return delegate.getPosition();
    }
}
