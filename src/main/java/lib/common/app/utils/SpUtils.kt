package lib.common.app.utils

import com.blankj.utilcode.util.SPUtils

/**
 * Writes into the same store that SPUtils reads.
 */
class SpUtils private constructor() {

    fun putString(key: String, value: String) = SPUtils.getInstance().put(key, value)

    fun putInt(key: String, value: Int) = SPUtils.getInstance().put(key, value)

    companion object {
        private val instance = SpUtils()

        fun getInstance(): SpUtils = instance
    }
}
