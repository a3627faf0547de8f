// Stand-in for Brigadier (not its code): a kind of command error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
