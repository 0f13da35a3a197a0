package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import omnibeat.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Reads the file off the main context, parses it as JSON or text, stores the data, and shows a
 * toast if any step fails.
 */
class ImportFileCoroutine(
    val appContext: Context,
    val uri: Uri,
    val sourceState: MutableState,
    val resultState: MutableState,
    val importResult: MutableState,
    val scope: CoroutineScopeRef,
    val filterState: MutableState,
    val sortState: MutableState,
    val pageState: MutableState,
    val errorState: MutableState,
    val repository: ValueHolder,
    val formatter: PlaylistStorage,
    val resources: Resources,
    cont: Continuation<Unit>?
) : SuspendLambda(2, cont), ResultInvoker {
    var savedSourceState: MutableState? = null
    var started = false
    var pendingScope: Any? = null

    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        val scopeRef = scopeArg as CoroutineScopeRef
        return (q(completion as Continuation<*>, scopeRef) as ImportFileCoroutine).invokeSuspend(Unit)
    }

    override fun q(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val coroutine = ImportFileCoroutine(
            appContext,
            uri,
            sourceState,
            resultState,
            importResult,
            scope,
            filterState,
            sortState,
            pageState,
            errorState,
            repository,
            formatter,
            resources,
            completion as Continuation<Unit>?
        )
        // The scope from invoke is kept only until the read starts, where it is cleared.
        coroutine.pendingScope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val ctx = appContext
        val outcome: Any? = run {
            val flagState: MutableState?
            var loaded: Any? = null
            if (resumed) {
                if (!resumed) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                flagState = savedSourceState
                try {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } catch (e: Throwable) {
                    return@run ResultChecks.createFailure(e)
                }
            } else {
                ResultChecks.throwOnFailure(result)
                val fileUri = uri
                val source = sourceState
                try {
                    // touches the dispatcher registry before switching context
                    DispatcherRegistry.defaultDispatcher
                    val readFile = StationFetchTask(ctx, fileUri, null, 2)
                    pendingScope = null
                    // Saved because locals are lost across the suspension; the resumed branch
                    // reads the flag state from this field.
                    savedSourceState = source
                    started = true
                    // If this returns the suspended marker, the file text arrives later as result
                    // on resume.
                    loaded = CoroutineUtilsKt.withContext(DispatcherType.instance, readFile, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return@run ResultChecks.createFailure(e)
                }
                flagState = source
            }
            try {
                val text = loaded as String
                // JSON content starts with '{' once leading whitespace is skipped
                if (text.trimStart().startsWith("{")) {
                    JsonImportParser.parse(text)
                } else {
                    // The flag state must hold a Boolean here; a non-null assertion or cast
                    // failure becomes a failure result and shows the toast.
                    TextImportParser.parse(text, flagState!!.value as Boolean)
                }
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
        }
        // Read, cast and parse failures all come out as a FailureResult, so this branch sees only
        // parsed data.
        if (outcome !is FailureResult) {
            val data = outcome as ImportData
            val results = resultState
            results.value = data
            val imported = importResult
            // Automatic replace-mode import happens only when nothing has been imported yet;
            // otherwise the data just sits in resultState.
            if ((imported.value as List<*>).isEmpty()) {
                val mode = ImportMode.Replace
                ImportActions.applyImport(
                    ctx,
                    scope,
                    results,
                    imported,
                    filterState,
                    sortState,
                    pageState,
                    errorState,
                    repository,
                    formatter,
                    resources,
                    mode
                )
            }
        }
        val error = ResultErrors.exceptionOrNull(outcome)
        if (error != null) {
            val message = error.message
            Toast.makeText(
                ctx,
                Metrics.getString(resources, R.string.toast_import_failed, message ?: ""),
                Toast.LENGTH_LONG
            ).show()
        }
        return Unit
    }
}
