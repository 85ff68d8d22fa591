package migrations

/** A database migration between two versions (Room's). */
typealias DbMigration = androidx.room.migration.Migration
