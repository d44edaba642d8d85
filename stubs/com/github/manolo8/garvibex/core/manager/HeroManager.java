// Stand-in for the bot's HeroManager: the ship's movement and its config.
package com.github.manolo8.garvibex.core.manager;

import com.github.manolo8.garvibex.config.Config;

/**
 * Keeps ship state in public fields; LocationInfo reads moving and Drive.stop clears it.
 */
public class HeroManager {
    public boolean moving;
    public Config.ShipConfig mode;
    public LocationInfo locationInfo = new LocationInfo();
    public Drive drive = new Drive();

    public void setMode(Config.ShipConfig mode) {
        this.mode = mode;
    }

    public class LocationInfo {
        public boolean isMoving() {
            return HeroManager.this.moving;
        }
    }

    public class Drive {
        public void stop(boolean current) {
            HeroManager.this.moving = false;
        }
    }
}
