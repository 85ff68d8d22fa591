package androidx.datastore.preferences.protobuf

/**
 * The input a pipeline.core.Step reads, by its compiled name in the shaded protobuf package.
 * Nothing reads a member of it, so only the type is written.
 */
abstract class l
