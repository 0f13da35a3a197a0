// Stands in for Compose UI's Modifier companion as the screen body holds it (the empty modifier).
package unnamed;

public interface BaseModifier extends ValueSource {
}
