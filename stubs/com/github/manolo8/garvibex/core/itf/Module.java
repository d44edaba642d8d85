// Stand-in for the bot's Module interface.
package com.github.manolo8.garvibex.core.itf;

public interface Module {
    boolean canRefresh();

    String status();

    void tickModule();
}
