// Stand-in for the bot's GuiManager: the ore trade window and the PET's controls.
package com.github.manolo8.garvibex.core.manager;

import com.github.manolo8.garvibex.core.objects.OreTradeGui;

public class GuiManager {
    public OreTradeGui oreTrade = new OreTradeGui();
    public PetManager pet = new PetManager();

    public static class PetManager {
        public boolean enabled;
        public int override;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setOverride(int override) {
            this.override = override;
        }
    }
}
