package rest

/** One call of the REST client, handed back to callbacks so they know which call answered. */
interface RestCall
