// Stand-in for the bot's StatsManager: the ship's cargo.
package com.github.manolo8.garvibex.core.manager;

public class StatsManager {
    public int deposit, depositTotal;
}
