// Bukkit API stand-in.
package org.bukkit.block.data

class Ageable(val age: Int, val maximumAge: Int)
