// Stands in for Compose runtime's Anchor: a group's place in a slot table, kept up to date as groups move.
package unnamed

class GroupAnchor(@JvmField var location: Int)
