/*
 * Holds the user settings that AutoSell reads, and its annotations tell the config editor how to
 * show and limit each field. OreSupplier converts between ore enum constants and the names shown
 * in the checkbox list.
 */
package eu.garvibex.asurax.ree.modulehaviour;

import com.github.manolo8.garvibex.config.Config;
import com.github.manolo8.garvibex.config.types.Editor;
import com.github.manolo8.garvibex.config.types.Num;
import com.github.manolo8.garvibex.config.types.Option;
import com.github.manolo8.garvibex.config.types.Options;
import com.github.manolo8.garvibex.config.types.suppliers.OptionList;
import com.github.manolo8.garvibex.core.objects.OreTradeGui;
import com.github.manolo8.garvibex.gui.tree.components.JCheckboxListField;
import com.github.manolo8.garvibex.gui.tree.components.JPercentField;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class AutoSellConfig {

    @Option("Ore list")
    @Editor(value = JCheckboxListField.class)
    @Options(value = OreSupplier.class)

    public Set<OreTradeGui.Ore> ORE_LIST = EnumSet.noneOf(OreTradeGui.Ore.class);

    @Option(value = "Selling config", description = "Select selling configuration and formation")
    public Config.ShipConfig SELL = new Config.ShipConfig(1, '8');

    /**
     * Seconds; AutoSell multiplies it by 1000 and compares it against the time of the last
     * finished sell.
     */
    @Num(min = 30, max = 600)
    @Option(value = "PET sell cooldown (seconds)", description = "How often should the module try to sell")
    public int SELL_CD = 60;

    /**
     * Seconds added on top of the fixed 1 s deadline before a sell can begin.
     */
    @Num(min = 0, max = 30)
    @Option(value = "Wait once cargo is full before selling (seconds)", description = "Once cargo is full, how long should it wait until it starts selling")
    public int SELL_WAIT = 3;

    @Editor(value = JPercentField.class)
    @Option(value = "Sell if cargo becomes full and stays above", description = "Once cargo is full, and after waiting, what percentage is required to still sell.")
    public double SELL_PERCENT = .95;

    @Option(value = "Sell only when no npcs in sight")
    public boolean SELL_NO_NPC_IN_SIGHT = true;

    public static class OreSupplier extends OptionList<OreTradeGui.Ore> {
        /**
         * Built once when the class loads, in enum declaration order.
         */
        private static final List<String> OPTIONS = Arrays.stream(OreTradeGui.Ore.values()).map(Enum::name).collect(Collectors.toList());

        @Override
        public OreTradeGui.Ore getValue(String o) {
            for (OreTradeGui.Ore it : OreTradeGui.Ore.values()) {
                if (it.name().equals(o)) return it;
            }
            // A name that matches no constant yields null.
            return null;
        }

        @Override
        public String getText(OreTradeGui.Ore o) {
            return o.name();
        }

        @Override
        public List<String> getOptions() {
            return OPTIONS;
        }
    }

}
