// Stand-in for the bot's @Option setting annotation.
package com.github.manolo8.garvibex.config.types;

public @interface Option {
    String value();

    String description() default "";
}
