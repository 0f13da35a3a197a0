// Stands in for a gesture session: its drag receiver, the gesture and the latest event it collected.
package unnamed

class GestureSession {
    @JvmField var receiver: DragReceiver? = null
    @JvmField var gesture: GestureEvent? = null
    @JvmField var event: Any? = null
}
