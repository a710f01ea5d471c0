package unnamed

import android.content.Context

/** The app's stored settings; see BaseConfig. */
val Context.baseConfig: BaseConfig
    get() = BaseConfig.newInstance(this)
