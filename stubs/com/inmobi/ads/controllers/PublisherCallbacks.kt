// Stand-in for the InMobi SDK's publisher callbacks (com.inmobi.ads.controllers.PublisherCallbacks); the SDK does not run here, so no ad event is ever delivered.
package com.inmobi.ads.controllers

/** The callbacks an InMobi ad unit reports its events to; none are called here. */
abstract class PublisherCallbacks
