/*
 * Loads the next page of a station search and merges it into the shown list. The request is built
 * from the search state and the current item count and fetched on Dispatchers.IO; new hits are
 * appended and duplicates are left out. hasMore, errorMessage and loading are Compose states
 * updated at the end, while started and pendingInput carry the single suspension at the fetch.
 * Cancellation is rethrown; other failures become an error message and a short toast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import omnibeat.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LoadMoreSearchCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    val searchRepo: StationApi
    val query: StationSearchState
    val items: MutableState<Any?>
    val hasMore: MutableState<Any?>
    val resources: Resources
    val appContext: Context
    val errorMessage: MutableState<Any?>
    val loading: MutableState<Any?>
    var pendingInput: Any? = null
    var started = false

    constructor(
        searchRepo: StationApi,
        query: StationSearchState,
        items: MutableState<Any?>,
        hasMore: MutableState<Any?>,
        resources: Resources,
        appContext: Context,
        errorMessage: MutableState<Any?>,
        loading: MutableState<Any?>,
        cont: Continuation<Any?>?
    ) : super(2, cont) {
        this.searchRepo = searchRepo
        this.query = query
        this.items = items
        this.hasMore = hasMore
        this.resources = resources
        this.appContext = appContext
        this.errorMessage = errorMessage
        this.loading = loading
    }

    /**
     * Each call builds a fresh copy through create and runs it from the start with a success Unit
     * result.
     */
    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        val scope = scopeArg as CoroutineScope
        return (create(scope, completion as Continuation<*>) as LoadMoreSearchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = LoadMoreSearchCoroutine(
            searchRepo,
            query,
            items,
            hasMore,
            resources,
            appContext,
            errorMessage,
            loading,
            completion as Continuation<Any?>?
        )
        coroutine.pendingInput = value
        return coroutine
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result: Any? = res.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        // When started is true, this run resumes after the fetch, so result holds the page or a
        // failure.
        val resumed = started
        val list = items
        val outcome: Any? = run {
            var loaded: Any? = result
            if (resumed) {
                if (!resumed) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    return@run ResultChecks.createFailure(e)
                }
            } else {
                ResultChecks.throwOnFailure(result)
                val repo = searchRepo
                val search = query
                try {
                    // The request is built from the search state plus the current list size, read
                    // before the fetch starts.
                    val request = StationApi.pageRequest(search, (list.value as List<*>).size)
                    pendingInput = null
                    // started is set before the fetch, so the resume goes to the branch above.
                    started = true
                    loaded = suspend { withContext(Dispatchers.IO, StationFetchTask(repo, request, null, 4) as suspend CoroutineScope.() -> Any?) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return@run ResultChecks.createFailure(e)
                }
            }
            try {
                // A value that is not a list becomes a Result.Failure here and goes down the error
                // path.
                loaded as List<*>?
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
        }

        if (outcome !is Result.Failure) {
            val page = outcome as List<*>
            val empty = page.isEmpty()
            val more = hasMore
            // An empty page ends paging without touching the list.
            if (empty) {
                more.value = false
            } else {
                val existing = list.value as List<RemoteStation>
                // Hits are keyed by stationUuid, falling back to the stream url when the uuid is
                // blank; duplicates by that key are left out.
                val existingKeys = existing.map { hit ->
                    var key = hit.stationUuid
                    if (key.isBlank()) {
                        key = hit.url
                    }
                    key
                }.toSet()
                val fresh = ArrayList<Any?>()
                for (entry in page) {
                    val hit = entry as RemoteStation
                    var key = hit.stationUuid
                    if (key.isBlank()) {
                        key = hit.url
                    }
                    if (!existingKeys.contains(key)) {
                        fresh.add(entry)
                    }
                }
                // The list state is replaced with a new list rather than changed in place, so
                // observers of the state see the update.
                list.value = (list.value as List<Any?>) + fresh
                // Only a page of exactly 50 hits keeps hasMore true. For example, 50 hits with 3
                // duplicates still append 47 and allow another load, while 20 hits end paging.
                val x = page.size == 50
                more.value = x
            }
        }
        val error = (outcome as? Result.Failure)?.exception
        if (error != null) {
            // Cancellation is rethrown so the coroutine ends as cancelled, and loading is then
            // left unchanged.
            if (error is CancellationException) {
                throw error
            }
            val message = error.message
            // The error state gets the exception message, or a default string when there is none;
            // the toast text is fixed.
            val text = message ?: resources.getString(R.string.toast_load_more_default_error)
            errorMessage.value = text
            val toastText = resources.getString(R.string.toast_search_failed)
            Toast.makeText(appContext, toastText, Toast.LENGTH_SHORT).show()
        }
        // Reached after a success or an ordinary failure, but not after a rethrown cancellation or
        // while suspended.
        loading.value = false
        return Unit
    }
}
