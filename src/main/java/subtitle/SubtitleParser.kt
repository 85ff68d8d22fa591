package subtitle

import util.ResultConsumer

/** Parses subtitle data into timed cues, handing each result to the output consumer. */
interface SubtitleParser {
    /** Parses data[offset, offset + length) and passes the resulting [TimedCues] to [output]. */
    fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer)

    /** How cues of one result replace those shown before them. */
    fun getReplacementBehavior(): Int
}
