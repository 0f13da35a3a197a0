package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import omnibeat.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Fetches the next page of search hits, adds only the hits not yet in the list, and updates
 * hasMore, the error text and the loading flag.
 */
class LoadMoreSearchCoroutine : SuspendLambda, ResultInvoker {
    val searchRepo: SearchRepository
    val query: StationSearchState
    val items: MutableState
    val hasMore: MutableState
    val resources: Resources
    val appContext: Context
    val errorMessage: MutableState
    val loading: MutableState
    var pendingInput: Any? = null
    var started = false

    constructor(
        searchRepo: SearchRepository,
        query: StationSearchState,
        items: MutableState,
        hasMore: MutableState,
        resources: Resources,
        appContext: Context,
        errorMessage: MutableState,
        loading: MutableState,
        cont: Continuation<Unit>?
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

    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        val scope = scopeArg as CoroutineScopeRef
        return (q(completion as Continuation<*>, scope) as LoadMoreSearchCoroutine).invokeSuspend(Unit)
    }

    override fun q(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val coroutine = LoadMoreSearchCoroutine(
            searchRepo,
            query,
            items,
            hasMore,
            resources,
            appContext,
            errorMessage,
            loading,
            completion as Continuation<Unit>?
        )
        coroutine.pendingInput = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val list = items
        val outcome: Any? = run {
            var loaded: Any? = result
            if (resumed) {
                if (!resumed) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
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
                    // The current list size is used as the page offset.
                    val request = CommonHelpers.pageRequest(search, (list.value as List<*>).size)
                    pendingInput = null
                    started = true
                    // touches the dispatcher registry before switching context
                    DispatcherRegistry.defaultDispatcher
                    loaded = CoroutineUtilsKt.withContext(
                        DispatcherType.instance,
                        StationFetchTask(repo, request, null, 4),
                        this
                    )
                    if (loaded == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return@run ResultChecks.createFailure(e)
                }
            }
            try {
                loaded as List<*>?
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
        }

        if (outcome !is FailureResult) {
            val page = outcome as List<*>
            val empty = page.isEmpty()
            val more = hasMore
            if (empty) {
                more.setValue(false)
            } else {
                val existing = list.value as List<SearchHit>
                // Hits are keyed by primaryId, falling back to secondaryId when primaryId is
                // blank; duplicates by that key are left out.
                val existingKeys = existing.map { hit ->
                    var key = hit.primaryId
                    if (key.isBlank()) {
                        key = hit.secondaryId
                    }
                    key
                }.toSet()
                val fresh = ArrayList<Any?>()
                for (entry in page) {
                    val hit = entry as SearchHit
                    var key = hit.primaryId
                    if (key.isBlank()) {
                        key = hit.secondaryId
                    }
                    if (!existingKeys.contains(key)) {
                        fresh.add(entry)
                    }
                }
                list.setValue((list.value as List<Any?>) + fresh)
                // A full page of 50 means more may follow; a shorter page ends paging.
                val x = page.size == 50
                more.setValue(x)
            }
        }
        val error = ResultErrors.exceptionOrNull(outcome)
        if (error != null) {
            // Cancellation is rethrown, so it neither shows an error nor clears the loading flag.
            if (error is CancellationException) {
                throw error
            }
            val message = error.message
            val text = message ?: Metrics.getString(resources, R.string.toast_load_more_default_error)
            errorMessage.setValue(text)
            val toastText = Metrics.getString(resources, R.string.toast_search_failed)
            Toast.makeText(appContext, toastText, Toast.LENGTH_SHORT).show()
        }
        // Reached on success and on non-cancellation failure, so loading is reset after either.
        loading.setValue(false)
        return Unit
    }
}
