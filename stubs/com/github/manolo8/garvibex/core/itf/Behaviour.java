// Stand-in for the bot's Behaviour interface.
package com.github.manolo8.garvibex.core.itf;

public interface Behaviour {
    void tickBehaviour();
}
