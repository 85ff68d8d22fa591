// Stand-in for the RevenueCat SDK: SDK log levels.
package com.revenuecat.purchases

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
