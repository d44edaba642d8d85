// Stand-in for the bot's @Editor setting annotation.
package com.github.manolo8.garvibex.config.types;

public @interface Editor {
    Class<?> value();
}
