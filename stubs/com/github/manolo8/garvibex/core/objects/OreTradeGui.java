// Stand-in for the bot's OreTradeGui: the game's ore trade window, recording what is sold.
package com.github.manolo8.garvibex.core.objects;

import java.util.ArrayList;
import java.util.List;

public class OreTradeGui {
    public enum Ore { PROMETIUM, ENDURIUM, TERBIUM, PROMETID, DURANIUM, PROMERIUM, SEPROM, PALLADIUM, OSMIUM }

    public boolean visible;
    public List<Ore> sold = new ArrayList<>();

    public boolean isAnimationDone() {
        return true;
    }

    public void sellOre(Ore ore) {
        this.sold.add(ore);
    }

    public void click(int x, int y) {
    }
}
