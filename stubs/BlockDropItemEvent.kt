// Bukkit API stand-in.
package org.bukkit.event.block

import org.bukkit.Block
import org.bukkit.BlockState
import org.bukkit.Item

class BlockDropItemEvent(val block: Block, val blockState: BlockState, val items: MutableList<Item>) {
    /**
     * Nothing reads this flag, so setting it changes no outcome, unlike Bukkit, where a cancelled
     * BlockDropItemEvent drops no items.
     */
    var isCancelled = false
}
