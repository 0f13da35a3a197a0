// Stands in for Compose UI's SemanticsConfiguration: the semantics properties by name.
package unnamed

class SemanticsConfig {
    @JvmField val values = LinkedHashMap<String, Any?>()
}
