// Stands in for Kotlin's Ref.ObjectRef under the name the store reader and the flow collectors use.
package unnamed

typealias UpdateState = Style
