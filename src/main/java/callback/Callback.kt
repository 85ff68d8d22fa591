package callback

/** A callback kept in AdapterHelper's kind-12 slot array. */
interface Callback
