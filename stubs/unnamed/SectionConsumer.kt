// Stands in for Media3 TS SectionPayloadReader: takes whole PSI sections, after init with the extractor's output and track ids.
package unnamed

interface SectionConsumer {
    fun init(adjuster: TimeAdjuster?, output: TrackSink?, trackIds: TrackIdGenerator?)

    fun consume(data: ParsableByteArray)
}
