package unnamed;

/**
 * Subclasses decide which tracks they support and what items they return. This class gives no
 * default.
 */
public abstract class TrackSource {
    public abstract TrackItem[] getTracks(TrackInfo track);

    public abstract boolean supports(TrackInfo track);
}
