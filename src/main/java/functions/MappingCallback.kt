package functions

/** Maps an item index to the stable key of that item. */
typealias MappingCallback = (Int) -> Any
