/*
 * Keeps a Compose state holding a widget's artwork in step with the artwork cache, where the
 * variant is chosen only by which public constructor's parameter order is used.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.collectLatest

// variant 0 collects the artwork for the current size into sourceFlow;
// variant 1 restarts variant 0 each time the cached entry for widgetKey changes
public class WidgetDataSync private constructor(
    private val variant: Byte,
    private val widgetKey: String?,
    private val sizeFlow: MutableState<IntSize>,
    private val context: Context,
    private val sourceFlow: MutableState<ArtworkImage?>,
) : suspend (Any?) -> Unit {

    public constructor(
        context: Context,
        widgetKey: String?,
        sizeFlow: MutableState<IntSize>,
        sourceFlow: MutableState<ArtworkImage?>,
    ) : this(0, widgetKey, sizeFlow, context, sourceFlow)

    public constructor(
        widgetKey: String?,
        sizeFlow: MutableState<IntSize>,
        context: Context,
        sourceFlow: MutableState<ArtworkImage?>,
    ) : this(1, widgetKey, sizeFlow, context, sourceFlow)

    override suspend fun invoke(arg: Any?) {
        if (variant == 0.toByte()) {
            // The size is read once per run, so a later size change alone does not restart this
            // load.
            ArtworkCache.load(context, widgetKey!!, sizeFlow.value.width, sizeFlow.value.height)
                .collect(Emitter(6).apply { target = sourceFlow })
        } else {
            val key = widgetKey ?: return
            // A size with any dimension at or below zero, such as 0x150, returns before the cache
            // is observed at all.
            if (sizeFlow.value.width <= 0 || sizeFlow.value.height <= 0) return
            // snapshotFlow reruns the lookup when the state it reads changes and emits only values
            // that differ; collectLatest cancels the previous load on each new emission.
            snapshotFlow(EntryLookup(0).apply {
                entries = ArtworkCache.entries
                this.key = key
            })
                .collectLatest(WidgetDataSync(context, widgetKey, sizeFlow, sourceFlow))
        }
    }
}
