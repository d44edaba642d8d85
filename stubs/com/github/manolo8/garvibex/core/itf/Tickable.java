// Stand-in for the bot's Tickable interface.
package com.github.manolo8.garvibex.core.itf;

public interface Tickable {
    void tick();
}
