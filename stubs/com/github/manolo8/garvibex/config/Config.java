// Stand-in for the bot's Config: the settings AutoSell reads.
package com.github.manolo8.garvibex.config;

public class Config {
    public PetConfig PET = new PetConfig();

    public static class PetConfig {
        public boolean ENABLED;
    }

    public static class ShipConfig {
        public int CONFIG;
        public char FORMATION;

        public ShipConfig(int CONFIG, char FORMATION) {
            this.CONFIG = CONFIG;
            this.FORMATION = FORMATION;
        }
    }
}
