// Stand-in for the bot's JPercentField setting editor.
package com.github.manolo8.garvibex.gui.tree.components;

public class JPercentField {
}
