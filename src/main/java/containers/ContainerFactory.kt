package containers

/** Builds a new, empty container (map, deque...) that a JSON reader fills in. */
interface ContainerFactory {
    fun construct(): Any
}
