package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import omnibeat.app.R

/** The root content's store binding and its two dialogs. */
object BrowserScreens {
    /**
     * Binds the root content's states to the store: each setter takes every value its stored
     * setting emits. The 13 toggles are the store's flags 1-13 (11 on at first, shuffle 12 and the
     * online-search start 13 off). The stored last page is shown when it is offered.
     */
    @JvmStatic
    fun sourceTabs(
        storage: PlaylistStorage, selected: StationSource, sources: List<*>,
        onStations: Function1<Any?, Any?>, onVolume: Function1<Any?, Any?>, onFlag1: Function1<Any?, Any?>,
        onLevel: Function1<Any?, Any?>, onMediaButton: Function1<Any?, Any?>, onFlag2: Function1<Any?, Any?>,
        onFlag3: Function1<Any?, Any?>, onFlag4: Function1<Any?, Any?>, onFlag5: Function1<Any?, Any?>,
        onFlag12: Function1<Any?, Any?>, onFlag6: Function1<Any?, Any?>, onFlag7: Function1<Any?, Any?>,
        onFlag8: Function1<Any?, Any?>, onFlag9: Function1<Any?, Any?>, onFlag10: Function1<Any?, Any?>,
        onFlag11: Function1<Any?, Any?>, onFlag13: Function1<Any?, Any?>, onLastTab: Function1<Any?, Any?>,
        onCurrentTab: Function1<Any?, Any?>, onSortSpec: Function1<Any?, Any?>, onStationOrder: Function1<Any?, Any?>,
        onFavoriteOrder: Function1<Any?, Any?>, onLastStationId: Function1<Any?, Any?>, composer: Event, changed: Int
    ) {
        bind(storage.ownerFlow0, onStations, composer)
        bind(storage.preferenceFlow16, onVolume, composer)
        bind(storage.preferenceFlow1, onFlag1, composer)
        bind(storage.preferenceFlow15, onLevel, composer)
        bind(storage.settings.selection, onMediaButton, composer)
        bind(storage.preferenceFlow2, onFlag2, composer)
        bind(storage.preferenceFlow3, onFlag3, composer)
        bind(storage.preferenceFlow4, onFlag4, composer)
        bind(storage.preferenceFlow5, onFlag5, composer)
        bind(storage.preferenceFlow12, onFlag12, composer)
        bind(storage.preferenceFlow6, onFlag6, composer)
        bind(storage.preferenceFlow7, onFlag7, composer)
        bind(storage.preferenceFlow8, onFlag8, composer)
        bind(storage.preferenceFlow9, onFlag9, composer)
        bind(storage.preferenceFlow10, onFlag10, composer)
        bind(storage.preferenceFlow11, onFlag11, composer)
        bind(storage.preferenceFlow13, onFlag13, composer)
        bind(storage.mappedFlow0, onSortSpec, composer)
        bind(storage.ownerFlow1, onStationOrder, composer)
        bind(storage.ownerFlow2, onFavoriteOrder, composer)
        bind(storage.preferenceFlow17, onLastStationId, composer)
        // The stored last page is taken once, while it is offered and not already shown; the
        // effect starts again when the offered pages change. Later stores are the user's own
        // choices: applying them again could turn the page back after the user left it.
        val restore: suspend CoroutineScope.() -> Unit = {
            val tab = storage.lastTabFlow.first()
            if (tab != selected && sources.contains(tab)) {
                onLastTab(tab)
                onCurrentTab(tab)
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(restore as Function2<Any?, Any?, Any?>, composer, storage, sources)
    }

    private fun bind(flow: Flow<*>, setter: Function1<Any?, Any?>, composer: Event) {
        val block: suspend CoroutineScope.() -> Unit = { flow.collect { setter(it) } }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(block as Function2<Any?, Any?, Any?>, composer, flow)
    }

    /** Asks whether the read import file merges into the library or replaces it: Merge, Replace, Cancel. */
    @JvmStatic
    fun importDialog(count: Int, onConfirm: Function1<Any?, Any?>, onDismiss: Function0<Any?>, modifier: ValueSource?, composer: Event, changed: Int) {
        Boxes.layout(null, modifier ?: ThemeTokens.DEFAULT, composer) { c, _ ->
            val e = c as Event
            TextElement.text(DialogResources.string(R.string.import_dialog_title, arrayOf(), e), ThemeTokens.DEFAULT, e)
            TextElement.text(DialogResources.string(R.string.import_dialog_text, arrayOf(count), e), ThemeTokens.DEFAULT, e)
            val buttons = ComposeLambda(17)
            buttons.capturedFirst = object : BooleanCallback { override fun invoke(): Any? = onDismiss() }
            buttons.capturedSecond = object : Request { override fun invoke(mode: Any?): Any? = onConfirm(mode) }
            buttons.invoke(e, 0)
            Unit
        }
    }

    /** A message with a Close button. */
    @JvmStatic
    fun messageDialog(message: String, onDismiss: Function0<Any?>, modifier: ValueSource?, composer: Event, changed: Int) {
        Boxes.layout(null, modifier ?: ThemeTokens.DEFAULT, composer) { c, _ ->
            val e = c as Event
            TextElement.text(message, ThemeTokens.DEFAULT, e)
            Buttons.OutlinedButton(DialogResources.string(R.string.action_close, arrayOf(), e), onDismiss, null, false, e, 0, 12)
            Unit
        }
    }
}
