// Stands in for Compose UI's node reconcile block (kind 0): the layout node is to be measured again.
package unnamed

class ReconcileAction(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(node: Any?, value: Any?): Any? {
        (node as Theme).needsMeasure = true
        return Unit
    }
}
