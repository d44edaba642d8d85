// Stand-in for the bot's @Options setting annotation.
package com.github.manolo8.garvibex.config.types;

import com.github.manolo8.garvibex.config.types.suppliers.OptionList;

public @interface Options {
    Class<? extends OptionList<?>> value();
}
