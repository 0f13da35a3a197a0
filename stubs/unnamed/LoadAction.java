// Stands in for Media3's Loader.DONT_RETRY.
package unnamed;

public final class LoadAction {
    public static final LoadDecision NO_RETRY = new LoadDecision(2, -9223372036854775807L);
}
