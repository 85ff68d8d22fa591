package c7

/*
 * Shapes of a media extractor's output types (Media3's ExtractorOutput, SeekMap and TrackOutput),
 * under their compiled names, with only the members app.offer2.AppServiceHub overrides. Media3 is
 * not a dependency of the app.
 */

/** Where an extractor sends its tracks and seek map. */
interface q_2 {
    /** Receives the seek map ([d] = seekMap). */
    fun d(map: a0_2)

    /** Called once all tracks are known. */
    fun endTracks()

    /** The output of track [first] of type [second]. */
    fun track(first: Int, second: Int): g0_2
}

/** A seek map: how the stream is seeked. */
interface a0_2

/** One track's output. */
interface g0_2
