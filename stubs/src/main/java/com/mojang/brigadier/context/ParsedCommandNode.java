// Stand-in for Brigadier (not its code): a node matched in the input, with its range.
package com.mojang.brigadier.context;

import com.mojang.brigadier.tree.CommandNode;

public record ParsedCommandNode<S>(CommandNode<S> getNode, StringRange getRange) {
}
