package eu.garvibex.asurax.ree.modulehaviour;

import com.github.manolo8.garvibex.Main;
import com.github.manolo8.garvibex.config.types.suppliers.PetGearSupplier;
import com.github.manolo8.garvibex.core.entities.Npc;
import com.github.manolo8.garvibex.core.itf.Module;
import com.github.manolo8.garvibex.core.objects.OreTradeGui.Ore;
import com.github.manolo8.garvibex.modules.TemporalModule;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Tests AutoSell against the test Main: a helper injects the fields install would set, so
 * tickBehaviour and tickModule can run although the donor check fails. The timing tests sleep past
 * the module's waits, then check when Main.module switches to AutoSell and back, what ship mode
 * and PET state it sets, and which ores the trade window records as sold.
 */
class AutoSellTest {

    /**
     * Sets what install sets once past the donor check, which the stand-in sign-in service refuses.
     */
    private static AutoSell behindDonorCheck(Main main, AutoSellConfig config) throws Exception {
        AutoSell autoSell = new AutoSell();
        // The config goes in first, so tickBehaviour reads its ore list and SELL_WAIT from the
        // first tick.
        autoSell.setConfig(config);
        set(TemporalModule.class, autoSell, "main", main);
        set(AutoSell.class, autoSell, "main", main);
        set(AutoSell.class, autoSell, "statsManager", main.statsManager);
        set(AutoSell.class, autoSell, "oreTrade", main.guiManager.oreTrade);
        set(AutoSell.class, autoSell, "npcs", main.mapManager.entities.npcs);
        return autoSell;
    }

    /**
     * getDeclaredField searches only owner, not its superclasses, so owner must be the declaring
     * class; a wrong name throws NoSuchFieldException.
     */
    private static void set(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static AutoSellConfig config(int sellWait, Ore... ores) {
        AutoSellConfig config = new AutoSellConfig();
        config.ORE_LIST.addAll(Arrays.asList(ores));
        config.SELL_WAIT = sellWait;
        return config;
    }

    private static Main fullCargo() {
        Main main = new Main();
        // 1000 of 1000 is a full hold, the fill that starts the sell wait.
        main.statsManager.deposit = main.statsManager.depositTotal = 1000;
        return main;
    }

    @Test
    void installIsRefusedByTheSignInService() throws Exception {
        AutoSell autoSell = new AutoSell();
        // The AuthAPI here always refuses the donor check, so install returns before main is
        // stored.
        autoSell.install(new Main());

        Field main = AutoSell.class.getDeclaredField("main");
        main.setAccessible(true);
        assertNull(main.get(autoSell));
    }

    @Test
    void everyOreOptionMapsBackToItsOre() {
        AutoSellConfig.OreSupplier supplier = new AutoSellConfig.OreSupplier();
        List<String> options = supplier.getOptions();

        // Expects one option per Ore, each round-tripping through getValue and getText; text that
        // matches no option gives null.
        assertEquals(Ore.values().length, options.size());
        for (String option : options) {
            assertEquals(option, supplier.getText(supplier.getValue(option)));
        }
        assertNull(supplier.getValue("nope"));
    }

    @Test
    void fullCargoStartsSellingOnlyAfterTheWait() throws Exception {
        Main main = fullCargo();
        AutoSell autoSell = behindDonorCheck(main, config(1, Ore.PROMETIUM));
        Main heldMain = fullCargo();
        // held has no SELL_WAIT, so only the NPC and the lower fill can keep it from selling.
        AutoSell held = behindDonorCheck(heldMain, config(0, Ore.PROMETIUM));

        autoSell.tickBehaviour();
        heldMain.mapManager.entities.npcs.add(new Npc());
        held.tickBehaviour();
        heldMain.mapManager.entities.npcs.clear();
        // 960 of 1000 is 96 %, below full.
        heldMain.statsManager.deposit = 960;
        held.tickBehaviour();
        assertNull(main.module);

        Thread.sleep(1500);
        main.statsManager.deposit = 960;
        autoSell.tickBehaviour();
        assertNull(main.module, "the wait is first full tick + 1 s + SELL_WAIT");
        held.tickBehaviour();
        assertNull(heldMain.module, "an NPC in sight and a fill below full start no wait");

        // The wait is 1 s plus SELL_WAIT 1 s, so 2 s; 1.5 s + 0.6 s = 2.1 s passes it even though
        // the fill dropped to 960.
        Thread.sleep(600);
        autoSell.tickBehaviour();
        assertSame(autoSell, main.module, "a fill above SELL_PERCENT keeps a started wait");
    }

    @Test
    void sellsTheChosenOresThenHandsBack() throws Exception {
        Main main = fullCargo();
        AutoSellConfig config = config(0, Ore.ENDURIUM, Ore.PROMETIUM);
        AutoSell autoSell = behindDonorCheck(main, config);
        // before becomes the module that AutoSell should hand control back to when the sale ends.
        Module before = new AutoSell();
        main.module = before;
        List<Ore> sold = main.guiManager.oreTrade.sold;

        autoSell.tickBehaviour();
        // 1.05 s passes the 1 s base wait, because SELL_WAIT is 0.
        Thread.sleep(1050);
        autoSell.tickBehaviour();
        assertSame(autoSell, main.module);

        // The first tickModule stops the ship; the actions that follow wait 1 s after the stop,
        // and wait longer while the ship is still moving.
        autoSell.tickModule();
        Thread.sleep(50);
        autoSell.tickModule();
        assertNull(main.hero.mode, "nothing happens within 1 s of the stop");
        main.hero.moving = true;
        Thread.sleep(1000);
        autoSell.tickModule();
        assertNull(main.hero.mode, "nothing happens while the ship moves");

        main.hero.moving = false;
        autoSell.tickModule();
        assertSame(config.SELL, main.hero.mode);
        assertTrue(main.config.PET.ENABLED);
        assertTrue(main.guiManager.pet.enabled);
        assertEquals(PetGearSupplier.Gears.TRADER.getId(), main.guiManager.pet.override);

        // Selling needs the window visible for a while: nothing sells at once, then both ores are
        // sold after 550 ms and another 320 ms.
        main.guiManager.oreTrade.visible = true;
        autoSell.tickModule();
        assertEquals(Collections.emptyList(), sold, "nothing is sold while the window was not ready");
        Thread.sleep(550);
        autoSell.tickModule();
        autoSell.tickModule();
        Thread.sleep(320);
        autoSell.tickModule();
        // The ores are sold in Ore declaration order, not in the config order ENDURIUM, PROMETIUM.
        assertEquals(Arrays.asList(Ore.PROMETIUM, Ore.ENDURIUM), sold);

        Thread.sleep(320);
        // One tick after the last sale hands back to before and turns the PET off again.
        autoSell.tickModule();
        assertSame(before, main.module);
        assertFalse(main.config.PET.ENABLED);

        autoSell.tickBehaviour();
        assertSame(before, main.module, "no new sale within SELL_CD");
    }

    @Test
    void statusTellsWindowAndMovement() throws Exception {
        Main main = fullCargo();
        AutoSell autoSell = behindDonorCheck(main, config(0, Ore.PROMETIUM));

        main.guiManager.oreTrade.visible = true;
        // The status text shows whether the trade window is visible and whether the ship is
        // moving.
        assertTrue(autoSell.status().contains("OreTrade visible: true | Ship moving: false"));
        main.guiManager.oreTrade.visible = false;
        main.hero.moving = true;
        assertTrue(autoSell.status().contains("OreTrade visible: false | Ship moving: true"));
    }
}
