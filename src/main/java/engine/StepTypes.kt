package engine

/*
 * Types of pipeline.core.Step's parameters. Nothing in the app makes a step, so only the types
 * are written.
 */

/** Options a step applies with. */
interface StepOptions

/** A request a step builds from its input. */
interface StepRequest

/** What a step applies to. */
interface StepTarget
