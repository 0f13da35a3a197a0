// Stands in for Compose animation's spring() spec as its callers type it.
package unnamed;

public interface Spring {
}
