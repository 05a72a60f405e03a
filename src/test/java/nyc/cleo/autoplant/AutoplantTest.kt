/*
 * Each test runs one crop break through breakBlock and picks lines from its output: index 0 lists
 * the drops after the plugin ran, and index n gives the block type after tick n.
 */
package nyc.cleo.autoplant

import org.bukkit.breakBlock
import org.junit.Assert.assertEquals
import org.junit.Test

class AutoplantTest {
    @Test
    fun grownCarrotsLoseOneCarrot() = assertEquals(listOf("[CARROT:2]", "tick 5: CARROTS"),
        breakBlock("CARROTS", "7", "7", "CARROT:3").slice(listOf(0, 5)))

    @Test
    fun grownWheatLosesOneSeed() = assertEquals(listOf("[WHEAT:1, WHEAT_SEEDS:2]", "tick 4: AIR", "tick 5: WHEAT"),
        breakBlock("WHEAT", "7", "7", "WHEAT:1", "WHEAT_SEEDS:3").slice(listOf(0, 4, 5)))

    @Test
    fun unripeWheatStaysBroken() = assertEquals(listOf("[WHEAT_SEEDS:1]", "tick 10: AIR"),
        breakBlock("WHEAT", "6", "7", "WHEAT_SEEDS:1").slice(listOf(0, 10)))
}
