// Stands in for Media3 DataSource's listener registration, the part that TransferTracker (BaseDataSource) implements.
package unnamed;

public interface TransferListener {
    void addListener(Stats stats);
}
