package u6

/** A sample queue: the track output a media chunk writes its samples to (Media3's SampleQueue). */
interface w0_2 : c7.g0_2
