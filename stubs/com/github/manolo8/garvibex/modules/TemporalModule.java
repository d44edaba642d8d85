// Stand-in for the bot's TemporalModule: a module that runs for a while, then hands back.
package com.github.manolo8.garvibex.modules;

import com.github.manolo8.garvibex.Main;
import com.github.manolo8.garvibex.core.itf.Module;

public abstract class TemporalModule implements Module {
    private Main main;
    public Module back;

    public void install(Main main) {
        this.main = main;
    }

    public void goBack() {
        this.main.setModule(this.back);
    }
}
