// Bukkit server stand-in, and a start that plays one block break.
package org.bukkit

import org.bukkit.block.data.Ageable
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.block.BlockDropItemEvent
import org.bukkit.plugin.java.JavaPlugin

enum class Material { AIR, CARROTS, CARROT, POTATOES, POTATO, WHEAT, WHEAT_SEEDS, BEETROOTS, BEETROOT, BEETROOT_SEEDS, NETHER_WART }
class ItemStack(val type: Material, var amount: Int)
class Item(val itemStack: ItemStack)
class Block(var type: Material)
class BlockState(val type: Material, val blockData: Any)

class PluginManager {
    val listeners = mutableListOf<Listener>()
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
}

class Server {
    val pluginManager = PluginManager()
    private var tick = 0L
    private val tasks = mutableListOf<Pair<Long, Runnable>>()
    fun runTaskLater(task: Runnable, delay: Long) = tasks.add(tick + delay to task)
    /**
     * A task with delay 0 or less never runs, because tick is advanced before tasks are matched,
     * unlike Bukkit, which runs such tasks on the next tick.
     */
    fun tick() { tick++; tasks.filter { it.first == tick }.forEach { it.second.run() } }
}

// Breaks one block: type, age, maximum age, drops as MATERIAL:AMOUNT.
fun main(args: Array<String>) = breakBlock(*args).forEach(::println)

fun breakBlock(vararg args: String): List<String> {
    val server = Server()
    val main = Server::class.java.getResource("/plugin.yml")!!.readText().substringAfter("main: ").lines()[0]
    val plugin = Class.forName(main).getConstructor().newInstance() as JavaPlugin
    plugin.server = server
    plugin.onEnable()
    val block = Block(Material.AIR)
    val drops = args.drop(3).mapTo(mutableListOf()) { val (type, amount) = it.split(":"); Item(ItemStack(Material.valueOf(type), amount.toInt())) }
    val event = BlockDropItemEvent(block, BlockState(Material.valueOf(args[0]), Ageable(args[1].toInt(), args[2].toInt())), drops)
    for (listener in server.pluginManager.listeners) {
        // Every @EventHandler method gets this event, whatever its parameter type or priority,
        // unlike Bukkit, which dispatches only to matching handlers in priority order.
        listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.forEach { it.invoke(listener, event) }
    }
    return listOf(event.items.map { "${it.itemStack.type}:${it.itemStack.amount}" }.toString()) +
        (1..10).map { server.tick(); "tick $it: ${block.type}" }
}
