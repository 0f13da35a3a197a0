// Stands in for Compose runtime's Flow.collectAsState: a remembered state that takes each value the flow emits.
@file:JvmName("StateCollection")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
fun collectAsState(flow: Flow<*>, initial: Any?, composer: Event): MutableState {
    val changed = composer.changed(flow)
    var state = composer.rememberedValue()
    if (changed || state === Composables.EMPTY) {
        state = MutableState(initial)
        composer.updateRememberedValue(state)
    }
    val target = state as MutableState
    val block: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
    Effects.launchedEffect(block as Function2<Any?, Any?, Any?>, composer, flow)
    return target
}
