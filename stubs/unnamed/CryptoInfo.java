// Stands in for Media3 TrackOutput.CryptoData: how a sample is encrypted (unused for clear samples, which pass null).
package unnamed;

public final class CryptoInfo {
}
