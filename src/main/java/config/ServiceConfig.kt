package config

/** The settings ServiceRegistry.getInstance builds its four services from. */
open class ServiceConfig
