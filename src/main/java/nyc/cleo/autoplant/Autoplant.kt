/*
 * Starts the plugin by registering the crop replant listener and keeping the running instance in a
 * static field.
 */
package nyc.cleo.autoplant

import org.bukkit.plugin.java.JavaPlugin

class Autoplant : JavaPlugin() {

    override fun onEnable() {
        server.pluginManager.registerEvents(BreakEventHandler(), this)
        plugin = this
    }

    override fun onDisable() {

    }

    companion object {
        var plugin: JavaPlugin? = null
    }

}
