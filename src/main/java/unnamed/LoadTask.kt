@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import omnibeat.app.R

/** The directory behind the filter lists' loads. */
typealias DataSource = StationApi

/**
 * Two suspend bodies under one name. Kinds 0 and 1: one of the directory's filter lists, kind 0
 * the countries, kind 1 the languages (a fresh cache entry or the server, on the IO dispatcher),
 * into [state] and returned; when the directory can't be reached it shows the no-internet toast
 * and returns null, which the caller drops. Kind 25 (SuspendTask's, BrowseTree.loadFuture's
 * body): the action's result, or its failure, completes the future.
 */
class LoadTask(
    val dataSource: DataSource?,
    val context: Context?,
    val resources: Resources?,
    val state: MutableState?,
    val future: ResultFuture?,
    val action: Action?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    constructor(dataSource: DataSource, context: Context, resources: Resources, state: MutableState, continuation: Continuation<*>?, kind: Byte) :
        this(dataSource, context, resources, state, null, null, kind)

    constructor(future: ResultFuture, action: Action, completion: Continuation<*>?, kind: Byte) :
        this(null, null, null, null, future, action, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 25.toByte()) {
            try {
                future!!.set(suspendCoroutineUninterceptedOrReturn<Any?> { action!!(it) })
            } catch (e: Exception) {
                future!!.setException(e)
            }
            return Unit
        }
        val loader = CountryLanguageLoader(dataSource!!, null, (kind + 2).toByte())
        val options = try {
            withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> Any?)
        } catch (e: IOException) {
            Toast.makeText(context, resources!!.getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show()
            return null
        }
        state!!.value = options
        return options
    }
}
