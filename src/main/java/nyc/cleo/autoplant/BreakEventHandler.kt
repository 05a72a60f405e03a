/*
 * Replants fully grown crops after harvest: on each block drop event it checks that the broken
 * block was a mature Ageable crop, takes one seed out of the drops, then schedules a delayed task
 * that restores the crop type. The task needs the plugin instance that Autoplant stores in
 * onEnable.
 */
package nyc.cleo.autoplant

import org.bukkit.Material
import org.bukkit.block.data.Ageable
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.block.BlockDropItemEvent
import org.bukkit.scheduler.BukkitRunnable

class BreakEventHandler : Listener {

    @EventHandler(priority = EventPriority.LOWEST)
    fun onBreakEvent(e: BlockDropItemEvent) {
        if (e.isCancelled) return
        // Only fully grown crops are replanted
        try {
            // Blocks whose data is not Ageable throw here and are skipped.
            val crop = e.blockState.blockData as Ageable
            if (crop.age != crop.maximumAge) return
        } catch (ignored: Exception) { return }

        // Take one seed out of the drops to pay for the replant
        when (e.blockState.type) {
            // Takes one from the first drop stack, whatever item it holds.
            Material.CARROTS -> e.items.firstOrNull()?.itemStack?.amount--

            Material.POTATOES -> e.items.firstOrNull()?.itemStack?.amount--

            Material.WHEAT -> {
                e.items.forEach {
                    if (it.itemStack.type == Material.WHEAT_SEEDS) {
                        // Each matching seed stack loses one, so two separate seed stacks cost
                        // two.
                        it.itemStack.amount--
                    }
                }
            }

            Material.BEETROOTS -> {
                e.items.forEach {
                    if (it.itemStack.type == Material.BEETROOT_SEEDS) {
                        it.itemStack.amount--
                    }
                }
            }

            Material.NETHER_WART -> {
                e.items.forEach {
                    if (it.itemStack.type == Material.NETHER_WART) {
                        it.itemStack.amount--
                    }
                }
            }

            else -> return
        }

        // Put the crop back once the block has been broken
        val bukkitRunnable = object : BukkitRunnable() {
            override fun run() {
                // Replants only if the spot is still air after the delay, so anything placed there
                // in the meantime stays.
                if (e.block.type == Material.AIR) e.block.type = e.blockState.type
            }
        }
        bukkitRunnable.runTaskLater(Autoplant.plugin!!, 5L)
    }

}
