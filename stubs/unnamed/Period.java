// Stands in for Media3 MediaPeriod: a source's period as the player holds it.
package unnamed;

public interface Period {
}
