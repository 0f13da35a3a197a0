// Stands in for Compose runtime's derivedStateOf, on the served runtime.
package unnamed

import androidx.compose.runtime.State

object DerivedStates {
    @JvmStatic
    fun derivedStateOf(calculation: Function0<Any?>): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
}
