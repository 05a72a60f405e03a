// Bukkit API stand-in.
package org.bukkit.event

interface Listener
enum class EventPriority { LOWEST }
annotation class EventHandler(val priority: EventPriority)
