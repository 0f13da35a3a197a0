// Stands in for the listener that Media3's progressive source hands on to each of its periods unread.
package unnamed;

public interface PeriodEventListener {
}
