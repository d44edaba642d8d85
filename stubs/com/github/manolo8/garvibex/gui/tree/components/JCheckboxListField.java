// Stand-in for the bot's JCheckboxListField setting editor.
package com.github.manolo8.garvibex.gui.tree.components;

public class JCheckboxListField {
}
