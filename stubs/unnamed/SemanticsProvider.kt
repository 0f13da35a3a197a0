// Stands in for Compose UI's SemanticsModifierNode: a modifier node that adds semantics (kind bit 8).
package unnamed

interface SemanticsProvider
