/*
 * Gives FileStorage the preference key for each save-directory setting.
 */
package app.storage

enum class SaveDirType(val key:String) {
    Single("save_dir_single"),
    Multi("save_dir_multi")
}
