package adsource

/**
 * Marks a network's own loader (AdMob's AdMobLoader): it loads each format straight through the
 * network's SDK, rather than through the network manager's load calls.
 */
interface AdSource
