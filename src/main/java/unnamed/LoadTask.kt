@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import omnibeat.app.R

/** The directory behind the filter lists' loads. */
typealias DataSource = StationApi

/**
 * One of the directory's filter lists: kind 0 loads the countries, kind 1 the languages (a fresh
 * cache entry or the server, on the IO dispatcher) into [state] and returns them. When the
 * directory can't be reached it shows the no-internet toast and returns null, which the caller
 * drops.
 */
class LoadTask(
    val dataSource: DataSource,
    val context: Context,
    val resources: Resources,
    val state: MutableState,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val loader = CountryLanguageLoader(dataSource, null, (kind + 2).toByte())
        val options = try {
            withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> Any?)
        } catch (e: IOException) {
            Toast.makeText(context, resources.getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show()
            return null
        }
        state.value = options
        return options
    }
}
