// Stand-in for the bot's Npc entity.
package com.github.manolo8.garvibex.core.entities;

public class Npc {
}
