// Stands in for Media3's CryptoConfig: what a decoder needs to decrypt.
package unnamed;

public interface CryptoSettings {
}
