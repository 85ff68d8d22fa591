package s2

/** A layout-node setter (node, value): how app.util.Helpers names the key-hash setter it applies. */
typealias ViewListener = Function2<*, Int, Unit>
