/*
 * Watches the cargo deposit on each behaviour tick and takes over as the active module once the
 * deposit has stayed full long enough and the sell cooldown has passed. While active, it stops the
 * ship, switches to the sell ship config and turns on the PET with the trader gear. It then sells
 * one chosen ore type per step through the ore trade window. When the ore iterator runs out,
 * goBack restores the PET setting, records the sell time and hands control back. The timestamps
 * cargoFull, stopped, waitUntil and lastSell and the selling iterator carry state between
 * tickBehaviour, tickModule and goBack.
 */
package eu.garvibex.asurax.ree.modulehaviour;

import com.github.manolo8.garvibex.Main;
import com.github.manolo8.garvibex.config.types.suppliers.PetGearSupplier;
import com.github.manolo8.garvibex.core.entities.Npc;
import com.github.manolo8.garvibex.core.itf.Behaviour;
import com.github.manolo8.garvibex.core.itf.Configurable;
import com.github.manolo8.garvibex.core.itf.Tickable;
import com.github.manolo8.garvibex.core.manager.StatsManager;
import com.github.manolo8.garvibex.core.objects.OreTradeGui;
import com.github.manolo8.garvibex.extensions.features.Feature;
import com.github.manolo8.garvibex.modules.TemporalModule;
import com.github.manolo8.garvibex.utils.AuthAPI;

import eu.garvibex.asurax.ree.utils.VerifierChecker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@Feature(name = "AutoSell for PET", description = "Selling ores with PET-Module")

public class AutoSell extends TemporalModule implements Behaviour, Tickable, Configurable<AutoSellConfig> {
    private AutoSellConfig autoSellConfig;

    private Main main;
    private StatsManager statsManager;
    private OreTradeGui oreTrade;

    /**
     * PET enabled flag captured when selling starts, written back in goBack.
     */
    private boolean petWasEnabled = false;
    private List<Npc> npcs;
    /**
     * Starts at 0, so the first sell is not held back by SELL_CD.
     */
    private long lastSell;
    private long waitUntil = 0;

    @Override
    public void install(Main main) {
        // On any failed check, super.install is skipped and main, statsManager, oreTrade and npcs
        // stay null.
        if (!Arrays.equals(VerifierChecker.class.getSigners(), this.getClass().getSigners())) return;
        AuthAPI api = VerifierChecker.getAuthApi();
        if (!api.requireDonor() || api.getAuthId() == null) return;

        super.install(main);

        this.main = main;
        this.statsManager = main.statsManager;
        this.oreTrade = main.guiManager.oreTrade;
        this.npcs = main.mapManager.entities.npcs;
    }

    @Override
    public void setConfig(AutoSellConfig autoSellConfig) {
        this.autoSellConfig = autoSellConfig;
    }

    @Override
    public boolean canRefresh() {
        return false;
    }

    @Override
    public String status() {
        return "Selling Ores | OreTrade visible: " + this.oreTrade.visible + " | Ship moving: " + this.main.hero.locationInfo.isMoving();
    }

    @Override
    public void tickBehaviour() {
        // cargoFull holds a deadline 1 s after the deposit was first seen full, or 0 when it is
        // not full.
        if (this.isDepositFull()) {
            if (this.cargoFull == 0) {
                this.cargoFull = System.currentTimeMillis() + 1000;
            }
        } else {
            this.cargoFull = 0;
        }
        if (this.cargoFull == 0) return;
        // With SELL_WAIT 3, selling starts once now exceeds cargoFull by 3000 ms, about 4 s after
        // the deposit first filled, and only if SELL_CD seconds have passed since lastSell.
        if (System.currentTimeMillis() - this.autoSellConfig.SELL_WAIT * 1000L > this.cargoFull &&
                System.currentTimeMillis() - this.autoSellConfig.SELL_CD * 1000L > lastSell &&
                !this.autoSellConfig.ORE_LIST.isEmpty() && this.main.module != this) {
            // Resets the stop timer and the ore iterator before the module is made active, so
            // tickModule starts a fresh run.
            this.sellingStarted();
            this.main.setModule(this);
        }
    }

    private boolean isDepositFull() {
        if (this.autoSellConfig.ORE_LIST.isEmpty()) return false;
        // A zero total means the capacity is unknown; returning false also avoids dividing by zero
        // below.
        if (this.statsManager.depositTotal == 0) return false;
        // A visible NPC makes this false, which resets cargoFull in tickBehaviour and restarts the
        // wait.
        if (this.autoSellConfig.SELL_NO_NPC_IN_SIGHT && !this.npcs.isEmpty()) return false;
        if (this.statsManager.deposit >= this.statsManager.depositTotal) {
            return true;
        }
        double fillPercent = (double) this.statsManager.deposit / this.statsManager.depositTotal;
        // Only an already armed cargoFull lets a partly full deposit count: at 0.95, 96/100 keeps
        // it armed, while 94/100 resets it.
        return this.cargoFull > 0 && fillPercent >= this.autoSellConfig.SELL_PERCENT;
    }

    @Override
    public void tickModule() {
        // On the first tick of a run, stop is issued once, and selling waits at least 1 s and
        // until the ship stands still.
        if (this.stopped == 0) {
            this.main.hero.drive.stop(true);
            this.stopped = System.currentTimeMillis() + 1000;
        }
        if (System.currentTimeMillis() > this.stopped && !this.main.hero.locationInfo.isMoving()) {
            this.sell();
        }
    }

    @Override
    public void tick() {
    }

    /**
     * Walks ORE_LIST during a run; null when no run is in progress.
     */
    private Iterator<OreTradeGui.Ore> selling = null;

    private void sellingStarted() {
        this.stopped = 0;
        this.petWasEnabled = this.main.config.PET.ENABLED;
        this.selling = this.autoSellConfig.ORE_LIST.iterator();
    }

    private long cargoFull = 0, stopped = 0;

    private void sell() {
        this.main.hero.setMode(this.autoSellConfig.SELL);
        this.main.config.PET.ENABLED = true;
        this.main.guiManager.pet.setEnabled(true);
        this.main.guiManager.pet.setOverride(PetGearSupplier.Gears.TRADER.getId());
        // Each tick where the window is hidden or still animating pushes the deadline forward, so
        // selling begins 500 ms after it is ready.
        if (!this.oreTrade.visible || !this.oreTrade.isAnimationDone()) this.waitUntil = System.currentTimeMillis() + 500;
        if (this.waitUntil > System.currentTimeMillis()) return;
        // Leaves 300 ms between ore sales.
        this.waitUntil = System.currentTimeMillis() + 300;
        // An empty or finished iterator ends the run.
        if (this.selling == null || !this.selling.hasNext()) {
            this.goBack();
        } else {
            this.oreTrade.sellOre(this.selling.next());
        }
    }

    @Override
    public void goBack() {
        this.oreTrade.click(730, 9);
        // The PET gear override set in sell is not cleared here; only the enabled flag is
        // restored.
        this.main.config.PET.ENABLED = this.petWasEnabled;
        this.lastSell = System.currentTimeMillis();
        this.selling = null;
        super.goBack();
    }

}
