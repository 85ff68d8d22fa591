package tasks

/** Marks a unit of work that a runner can hold and execute. */
interface Task
