// Stands in for Media3 ExtractorsFactory, as the progressive source hands it to its periods.
package unnamed;

public interface ContentReader {
}
