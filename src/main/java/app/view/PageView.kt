package app.view

/**
 * Adds showing and hiding of content to HostView's dismiss.
 */
interface PageView:HostView{
    fun showContent()
    fun hideContent()
}
