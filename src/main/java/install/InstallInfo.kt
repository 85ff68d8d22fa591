package install

/** Lock taken around reads of the package's install and update times. */
object InstallInfo
