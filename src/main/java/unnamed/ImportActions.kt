@file:JvmName("ImportActions")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.R

/** The import's write (StationActionCoroutine's kind 7): the library in one edit, then the toast. */
class ImportTask(
    val storage: PlaylistStorage,
    val data: StationImportData,
    val context: Context,
    val resources: Resources,
    cont: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.importStations(data)
        Toast.makeText(context, resources.getString(R.string.toast_stations_imported), Toast.LENGTH_SHORT).show()
    }
}
