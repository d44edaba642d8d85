// Stand-in for the bot's PetGearSupplier: the PET's gears.
package com.github.manolo8.garvibex.config.types.suppliers;

public class PetGearSupplier {
    public enum Gears {
        TRADER;

        public int getId() {
            return this.ordinal();
        }
    }
}
