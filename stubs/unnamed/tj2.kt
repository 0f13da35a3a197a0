// Stands in for Kotlin's Ref.ObjectRef under its short name: a shared mutable slot (j).
package unnamed

class tj2 {
    @JvmField var j: Any? = null
}
