package data.source

import jm.AdUtils

/** Checks one flag of the reporting helpers: 0 means a required value was null. */
internal fun AdUtils.validate(flag: Int) {
    if (flag == 0) {
        throw NullPointerException()
    }
}
