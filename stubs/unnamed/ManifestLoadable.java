// Stands in for Media3's ParsingLoadable: a load of a small document, parsed into its result.
package unnamed;

public final class ManifestLoadable implements Loadable {
    public long taskId;
    public DataSpecInfo spec;
    public CountingSource source;
    /** Media3's C.DATA_TYPE_* value, e.g. 5 for a time sync. */
    public int dataType;
    /** The parsed document; for a UTC timing load, the server time in milliseconds. */
    public Object result;
}
