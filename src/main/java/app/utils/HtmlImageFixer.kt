/*
 * Inserts auto height and full width attributes after every "<img" occurrence in the HTML.
 */
package app.utils

import java.io.IOException

object HtmlImageFixer {
    // 修复图片样式，适配屏幕宽度
    @Throws(IOException::class)
    fun fixImageTags(html: String): String {
        return html.replace("<img", "<img height=\"auto\"; width=\"100%\"")
    }
}
