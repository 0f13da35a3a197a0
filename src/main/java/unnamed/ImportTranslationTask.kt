package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * The translation import as the task runner starts it: loads the picked file into the store.
 * [completion] is the lambda form's slot; the runner passes its own continuation to invoke.
 */
class ImportTranslationTask(
    private val context: Context,
    private val target: ImportTarget,
    private val uri: Uri,
    private val resources: Resources,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = UriDataLoader(context, target as PlaylistStorage, uri, resources).load()
}
