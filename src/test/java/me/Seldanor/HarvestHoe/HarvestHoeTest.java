/*
 * Drives the plugin through StandInServer text commands and compares captured console output,
 * block types and inventory dumps with expected strings. Before each test a new server loads the
 * plugin, ann joins with the give permission, bob joins with none, and sugar cane fills x=0, z=0
 * at y=1 to 3.
 */
package me.Seldanor.HarvestHoe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class HarvestHoeTest {

    private static final String GIVE = "as ann harvesthoe give ann ";
    private static final String HOE = "DIAMOND_HOE x1 name=§6Harvest Hoe lore=";
    private static final String TAG = "data={m0-harvesthoe:harvesthoe=true";

    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer();
        // Bukkit's static player and block maps outlive each server, so rejoining gives both
        // players empty inventories and the column has to be set again.
        run("join ann m0harvesthoe.command.give", "join bob", "set 0 1 0 SUGAR_CANE", "set 0 2 0 SUGAR_CANE", "set 0 3 0 SUGAR_CANE");
    }

    /**
     * Captures everything printed while the lines run, so sendMessage, inv and block output can be
     * compared; trimming drops the final newline.
     */
    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        for(String line : lines){
            server.run(line);
        }
        System.setOut(out);
        return buffer.toString().trim();
    }

    @Test
    void startWritesAndLoadsTheDefaultConfig() throws Exception {
        Files.delete(Path.of("plugins/M0-HarvestHoe/config.yml"));
        new StandInServer();
        assertTrue(Config.WRONG_SYNTAX.startsWith("§cUsage"));
    }

    @Test
    void giveHandsOutTaggedHoesCountedWithUses() throws Exception {
        String hoe = HOE + "[] damage=0 " + TAG + "}\n";
        // Giving 2 yields two separate one-hoe stacks; the give with 5 uses adds the uses lore
        // line and a uses=5 key.
        assertEquals(hoe + hoe + HOE + "[§7Uses: §e5] damage=0 " + TAG + ", m0-harvesthoe:uses=5}", run(GIVE + "2", GIVE + "1 5", "inv ann"));
    }

    @Test
    void harvestClearsTheColumnGivesItsCaneAndWearsTheHoe() throws Exception {
        // Breaking the bottom cane: the plugin cancels the event itself, y=1 and y=3 become air,
        // the hoe takes 1 damage and 3 cane go to the next free slot.
        assertEquals("[console] break cancelled\nAIR\nAIR\n" + HOE + "[] damage=1 " + TAG + "}\nSUGAR_CANE x3 name=null lore=null damage=0 data={}",
                run(GIVE + "1", "break ann 0 1 0", "block 0 1 0", "block 0 3 0", "inv ann"));
    }

    @Test
    void usesCountDownAndTheLastRemovesTheHoe() throws Exception {
        assertTrue(run(GIVE + "1 2", "break ann 0 1 0", "inv ann").contains(HOE + "[§7Uses: §e1] damage=1 " + TAG + ", m0-harvesthoe:uses=1}"));
        // Only y=1 holds cane for the second break, and that last use removes the hoe from the
        // inventory.
        assertFalse(run("set 0 1 0 SUGAR_CANE", "break ann 0 1 0", "inv ann").contains("HOE"));
    }

    @Test
    void commandGivesNothingUnlessAllowedAndComplete() throws Exception {
        assertEquals("[ann] " + Config.WRONG_SYNTAX, run("as ann harvesthoe"));
        Config.USE_USES = false;
        assertEquals("", run("as bob harvesthoe give bob 1", "as console harvesthoe give ann 1", "as ann harvesthoe give cy 1", GIVE + "1 5",
                "inv bob", "inv ann"));
    }

    @Test
    void harvestLeavesOtherBreaksAloneAndDamageOff() throws Exception {
        Config.USE_DURABILITY = false;
        run(GIVE + "1", "give bob DIAMOND_HOE");
        // The pre-cancelled break, the non-cane block at y=0 and bob's untagged hoe get no cancel
        // from the plugin, so only the stub's own message prints and y=3 keeps its cane.
        assertEquals("[console] break cancelled\nSUGAR_CANE", run("break ann 0 1 0 protected", "break ann 0 0 0", "break bob 0 1 0", "block 0 3 0"));
        assertTrue(run("break ann 0 2 0", "inv ann").contains(HOE + "[] damage=0 "));
        Config.ENABLED = false;
        assertEquals("", run("set 0 1 0 SUGAR_CANE", "break ann 0 1 0"));
        Config.ENABLED = true;
        Config.WORLDS = List.of();
        assertEquals("", run("set 0 1 0 SUGAR_CANE", "break ann 0 1 0"));
    }
}
