// Stand-in for the bot's MapManager: the entities in sight.
package com.github.manolo8.garvibex.core.manager;

import com.github.manolo8.garvibex.core.entities.Npc;

import java.util.ArrayList;
import java.util.List;

public class MapManager {
    public Entities entities = new Entities();

    public static class Entities {
        public List<Npc> npcs = new ArrayList<>();
    }
}
