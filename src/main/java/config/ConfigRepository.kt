package config

import options.ExitDialogType
import remoteconfig.RemoteConfigHelper

/** App settings that remote config can override, with zendavia.properties as the default. */
class ConfigRepository {
    /** The remote "exit_dialog_mode" wins over the local property; an unknown id gives BANNER. */
    suspend fun getExitDialogType(): ExitDialogType {
        val defaultMode = JedyProperties.getInstance().getLong("exit_dialog_mode", null)
        val modeId = RemoteConfigHelper.getLong("exit_dialog_mode", defaultMode).toInt()
        return ExitDialogType.entries.firstOrNull { it.id == modeId } ?: ExitDialogType.BANNER
    }
}
