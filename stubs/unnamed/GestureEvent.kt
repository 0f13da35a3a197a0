// Stands in for the gesture whose events a session collects; the code only passes it on.
package unnamed

class GestureEvent
