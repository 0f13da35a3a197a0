package unnamed;

/** The station directory as the root content makes it: the client with its country and language cache file. */
public final class FilterCache extends StationApi implements MessageHost {
}
