// Stands in for the owners that ArrowLoadCoroutine's press and velocity bodies call and whose bodies are nowhere: declared with the members it calls.
package unnamed

/** What the press waits on before it emits (a compiled await: the frame is passed in). */
interface Awaitable {
    fun await(frame: Any?): Any?
}

/** The session whose velocity sink gets the velocity (variant 2). */
interface PlayerSession {
    val durationSink: VelocitySink?
}

interface VelocitySink {
    fun send(value: Any?, frame: Any?): Any?
}

interface PlaybackRequest

/** What variant 2 hands the request to once the velocity is sent (the file's StationSource). */
interface RequestTarget {
    fun play(request: PlaybackRequest?, frame: Any?): Any?
}
