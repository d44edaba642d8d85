// Stand-in for the bot's Main: holds its managers, switches modules and loads the AutoSell feature.
package com.github.manolo8.garvibex;

import com.github.manolo8.garvibex.config.Config;
import com.github.manolo8.garvibex.core.itf.Module;
import com.github.manolo8.garvibex.core.manager.GuiManager;
import com.github.manolo8.garvibex.core.manager.HeroManager;
import com.github.manolo8.garvibex.core.manager.MapManager;
import com.github.manolo8.garvibex.core.manager.StatsManager;
import com.github.manolo8.garvibex.core.objects.OreTradeGui;
import com.github.manolo8.garvibex.extensions.features.Feature;
import com.github.manolo8.garvibex.modules.TemporalModule;
import eu.garvibex.asurax.ree.modulehaviour.AutoSell;
import eu.garvibex.asurax.ree.modulehaviour.AutoSellConfig;

/**
 * Builds all managers on construction; setModule saves the current module as a TemporalModule's
 * back, and main turns ore-name arguments into an AutoSell config and installs it.
 */
public class Main {
    public Config config = new Config();
    public StatsManager statsManager = new StatsManager();
    public GuiManager guiManager = new GuiManager();
    public MapManager mapManager = new MapManager();
    public HeroManager hero = new HeroManager();
    public Module module;

    public void setModule(Module module) {
        if (module instanceof TemporalModule) ((TemporalModule) module).back = this.module;
        this.module = module;
    }

    public static void main(String[] args) {
        AutoSellConfig config = new AutoSellConfig();
        AutoSellConfig.OreSupplier supplier = new AutoSellConfig.OreSupplier();
        for (String name : args) {
            OreTradeGui.Ore ore = supplier.getValue(name);
            if (ore != null) config.ORE_LIST.add(ore);
        }
        Feature feature = AutoSell.class.getAnnotation(Feature.class);
        System.out.println(feature.name() + ": " + feature.description());
        System.out.println("Ores to sell: " + config.ORE_LIST);
        AutoSell autoSell = new AutoSell();
        autoSell.setConfig(config);
        autoSell.install(new Main());
    }
}
