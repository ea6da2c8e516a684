/*
 * Lets a hosted view be closed through one dismiss call.
 */
package app.view

interface HostView{
    fun dismiss()
}
