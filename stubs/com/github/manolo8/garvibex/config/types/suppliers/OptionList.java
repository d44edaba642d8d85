// Stand-in for the bot's OptionList: the choices of a list setting.
package com.github.manolo8.garvibex.config.types.suppliers;

import java.util.List;

public abstract class OptionList<T> {
    public abstract T getValue(String text);

    public abstract String getText(T value);

    public abstract List<String> getOptions();
}
