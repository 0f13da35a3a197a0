// Stands in for Compose animation's MutableTransitionState: the state a transition is in and the one it heads for.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

class TargetStateHolder(initialState: Any?) {
    var currentState: Any? by androidx.compose.runtime.mutableStateOf(initialState)
    var targetState: Any? by androidx.compose.runtime.mutableStateOf(initialState)
}
