// Stands in for Compose's State<Boolean>: a flag read through the snapshot system.
package unnamed;

public interface FlagState extends ValueHolder {
}
