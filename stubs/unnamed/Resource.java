// Stands in for two Media3 loading pieces: the extractor holder (source = the extractors factory) and the Loader (a named load thread, kind 1).
package unnamed;

public final class Resource {
    public Object source;
    public String name;
    public byte kind;
    public boolean released;

    public Resource() {
    }

    public Resource(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    /** Loader.release: no load runs on the stand-in, so it only ends the loader for the period. */
    public void release(ProgressivePeriod period) {
        released = true;
    }
}
