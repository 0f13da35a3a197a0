// Stands in for Compose foundation's fillMaxSize modifier as the onboarding page types it.
package unnamed;

public interface ContentSpec extends ValueSource {
}
