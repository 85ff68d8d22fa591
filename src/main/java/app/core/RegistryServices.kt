package app.core

import android.content.Context
import config.ServiceConfig

/*
 * The four services of the shared registry (ServiceRegistry.getInstance), one per slot, each
 * built from the application context and the registry's config.
 */

class PrimaryService(val context: Context, val config: ServiceConfig)

class SecondaryService(val context: Context, val config: ServiceConfig)

class TertiaryService(val context: Context, val config: ServiceConfig)

class QuaternaryService(val context: Context, val config: ServiceConfig)
