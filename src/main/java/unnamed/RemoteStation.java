package unnamed;

/** A station as the directory answers it. */
public final class RemoteStation {
    public final String stationUuid;
    public final String name;
    public final String url;
    public final String favicon;
    /** Comma-separated, as the directory sends them. */
    public final String tags;

    public RemoteStation(String stationUuid, String name, String url, String favicon, String tags) {
        this.stationUuid = stationUuid;
        this.name = name;
        this.url = url;
        this.favicon = favicon;
        this.tags = tags;
    }
}
