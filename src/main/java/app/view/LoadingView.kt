/*
 * Shows a loading indicator with a message, and hides it again.
 */
package app.view

interface LoadingView{
    fun showLoading(msg: String)
    fun hideLoading()
}
