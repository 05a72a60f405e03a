// Bukkit API stand-in.
package org.bukkit.plugin.java

import org.bukkit.Server

abstract class JavaPlugin {
    /**
     * Set by the caller before onEnable, unlike Bukkit, where the plugin loader supplies the
     * server and getServer is read-only.
     */
    lateinit var server: Server
    open fun onEnable() {}
    open fun onDisable() {}
}
