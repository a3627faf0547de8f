// Stand-in for Brigadier (not its code): the built-in command errors.
package com.mojang.brigadier.exceptions;

/**
 * Only twelve errors; Brigadier's also covers integers, longs, floats, quotes and more.
 */
public interface BuiltInExceptionProvider {
	SimpleCommandExceptionType readerExpectedEndOfQuote();

	SimpleCommandExceptionType readerExpectedDouble();

	SimpleCommandExceptionType readerExpectedBool();

	SimpleCommandExceptionType dispatcherUnknownCommand();

	SimpleCommandExceptionType dispatcherUnknownArgument();

	SimpleCommandExceptionType dispatcherExpectedArgumentSeparator();

	DynamicCommandExceptionType literalIncorrect();

	DynamicCommandExceptionType readerInvalidEscape();

	DynamicCommandExceptionType readerInvalidBool();

	DynamicCommandExceptionType readerInvalidDouble();

	Dynamic2CommandExceptionType doubleTooLow();

	Dynamic2CommandExceptionType doubleTooHigh();

}
