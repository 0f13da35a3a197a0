// Stands in for Media3's SntpClient state: whether the device clock has been synced, read under its lock.
package unnamed;

public final class SntpClient {
    public static final Object lock = new Object();
    public static boolean active;
}
