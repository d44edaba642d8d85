// Stand-in for the bot's Configurable interface.
package com.github.manolo8.garvibex.core.itf;

public interface Configurable<T> {
    void setConfig(T config);
}
