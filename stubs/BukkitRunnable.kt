// Bukkit API stand-in.
package org.bukkit.scheduler

import org.bukkit.plugin.java.JavaPlugin

abstract class BukkitRunnable : Runnable {
    /**
     * Returns the Boolean from a list add and lets one runnable be scheduled twice, unlike Bukkit,
     * which returns a BukkitTask and throws if it is already scheduled.
     */
    fun runTaskLater(plugin: JavaPlugin, delay: Long) = plugin.server.runTaskLater(this, delay)
}
