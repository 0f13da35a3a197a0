// Stands in for Media3 TS SectionReader: the payload reader of one PID, handing whole sections to its section reader.
package unnamed;

public final class SectionReader {
    /** The section reader: PatSectionParser for the PAT, TableReader for a program map. */
    public final Object reader;

    public SectionReader(Object reader) {
        this.reader = reader;
    }
}
