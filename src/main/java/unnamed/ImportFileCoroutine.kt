/*
 * Imports stations from a file. The file at uri is read on Dispatchers.IO, and its text is parsed
 * either as JSON or as plain text. The parsed data goes into resultState, and the station list is
 * refreshed when importResult holds an empty list. invokeSuspend is one resumable state machine:
 * its started flag and saved fields carry it across the single suspension at the read. Any failure
 * ends in a long toast rather than an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import omnibeat.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ImportFileCoroutine(
    val appContext: Context,
    val uri: Uri,
    val sourceState: MutableState,
    val resultState: MutableState,
    val importResult: MutableState,
    val scope: CoroutineScope,
    val filterState: MutableState,
    val sortState: MutableState,
    val pageState: MutableState,
    val errorState: MutableState,
    val repository: ValueHolder,
    val formatter: PlaylistStorage,
    val resources: Resources,
    cont: Continuation<Any?>?
) : SuspendLambda(2, cont), Function2<Any?, Any?, Any?> {
    /**
     * Keeps sourceState across the suspension; its Boolean value is passed to the text parser.
     */
    var savedSourceState: MutableState? = null
    var started = false
    /**
     * Holds the CoroutineScope given to create; it is cleared before the read starts.
     */
    var pendingScope: Any? = null

    /**
     * Each call builds a fresh copy through create and starts it with a success Unit result.
     */
    override fun invoke(scopeArg: Any?, completion: Any?): Any? {
        val scopeRef = scopeArg as CoroutineScope
        return (create(scopeRef, completion as Continuation<*>) as ImportFileCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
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
            completion as Continuation<Any?>?
        )
        coroutine.pendingScope = value
        return coroutine
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result: Any? = res.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val ctx = appContext
        val outcome: Any? = run {
            val flagState: MutableState?
            var loaded: Any? = null
            // When started is true, this run is the resume after the file read, and result holds
            // the loaded text or a failure.
            if (resumed) {
                if (!resumed) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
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
                // This check sits outside the try, so a failure passed in on first entry
                // propagates instead of becoming a toast.
                ResultChecks.throwOnFailure(result)
                val fileUri = uri
                val source = sourceState
                try {
                    val readFile = StationFetchTask(ctx, fileUri, null, 2)
                    pendingScope = null
                    savedSourceState = source
                    // started and savedSourceState are set before the read starts, because a
                    // suspended read resumes through invokeSuspend with only the fields to go on.
                    started = true
                    // withContext moves the read to Dispatchers.IO; on COROUTINE_SUSPENDED this
                    // run returns, and the text arrives later as the resume result.
                    loaded = suspend { withContext(Dispatchers.IO, readFile as suspend CoroutineScope.() -> Any?) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return@run ResultChecks.createFailure(e)
                }
                flagState = source
            }
            try {
                // A loaded value that is not a String fails this cast.
                val text = loaded as String
                // JSON content starts with '{' once leading whitespace is skipped
                if (text.trimStart().startsWith("{")) {
                    JsonImportParser.parse(text)
                } else {
                    // The !! holds because both branches above assign flagState before this point.
                    TextImportParser.parse(text, flagState!!.value as Boolean)
                }
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
        }
        // Read, cast and parse failures all come out as a Result.Failure, so this branch sees only
        // parsed data.
        if (outcome !is Result.Failure) {
            val data = outcome as StationExportData
            val results = resultState
            results.value = data
            val imported = importResult
            // The refresh in Replace mode runs only when the importResult list is empty; otherwise
            // only resultState changes.
            if ((imported.value as List<*>).isEmpty()) {
                val mode = ImportMode.Replace
                refreshStationList(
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
        val error = (outcome as? Result.Failure)?.exception
        if (error != null) {
            val message = error.message
            // A failure with no message still shows the toast, formatted with an empty string.
            Toast.makeText(
                ctx,
                resources.getString(R.string.toast_import_failed, message ?: ""),
                Toast.LENGTH_LONG
            ).show()
        }
        return Unit
    }
}
