// Stand-in for the bot's @Num setting annotation.
package com.github.manolo8.garvibex.config.types;

public @interface Num {
    int min();

    int max();
}
