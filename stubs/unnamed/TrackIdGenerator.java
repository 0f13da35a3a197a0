// Stands in for Media3 TsPayloadReader.TrackIdGenerator: track ids from a first id by a fixed step.
package unnamed;

public final class TrackIdGenerator {
    public final int increment;
    public int nextId;

    public TrackIdGenerator(int firstId, int increment) {
        this.nextId = firstId;
        this.increment = increment;
    }

    public int generateNewId() {
        int id = nextId;
        nextId += increment;
        return id;
    }
}
