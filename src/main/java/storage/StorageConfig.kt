package storage

/** Storage settings handed to a ConstantInvoker. */
class StorageConfig
