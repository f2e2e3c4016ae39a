/*
 * Checks that loading the mod through the launcher registers the expected count of each kind of
 * entry, compared as the launcher's one-line summary.
 */
package zalnovan.moresigns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.neoforged.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void launcherRegistersEverything() {
        Game.load();
        assertEquals("Loaded moresigns: 41 blocks, 24 items, 2 block entity types, 1 menu types, 2 data components, "
                + "1 creative tabs, 19 wood types", StandInLauncher.summary());
    }
}
