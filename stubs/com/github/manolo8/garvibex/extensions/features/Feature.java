// Stand-in for the bot's @Feature annotation, read when a feature is loaded.
package com.github.manolo8.garvibex.extensions.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Feature {
    String name();

    String description();
}
