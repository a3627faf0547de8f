// Stand-in for Brigadier (not its code): the built-in command errors.
package com.mojang.brigadier.exceptions;

public interface BuiltInExceptionProvider {
	SimpleCommandExceptionType readerExpectedStartOfQuote();

	SimpleCommandExceptionType readerExpectedEndOfQuote();

	SimpleCommandExceptionType readerExpectedInt();

	SimpleCommandExceptionType readerExpectedLong();

	SimpleCommandExceptionType readerExpectedDouble();

	SimpleCommandExceptionType readerExpectedFloat();

	SimpleCommandExceptionType readerExpectedBool();

	SimpleCommandExceptionType dispatcherUnknownCommand();

	SimpleCommandExceptionType dispatcherUnknownArgument();

	SimpleCommandExceptionType dispatcherExpectedArgumentSeparator();

	DynamicCommandExceptionType literalIncorrect();

	DynamicCommandExceptionType readerInvalidEscape();

	DynamicCommandExceptionType readerInvalidBool();

	DynamicCommandExceptionType readerInvalidInt();

	DynamicCommandExceptionType readerInvalidLong();

	DynamicCommandExceptionType readerInvalidDouble();

	DynamicCommandExceptionType readerInvalidFloat();

	DynamicCommandExceptionType readerExpectedSymbol();

	DynamicCommandExceptionType dispatcherParseException();

	Dynamic2CommandExceptionType doubleTooLow();

	Dynamic2CommandExceptionType doubleTooHigh();

	Dynamic2CommandExceptionType floatTooLow();

	Dynamic2CommandExceptionType floatTooHigh();

	Dynamic2CommandExceptionType integerTooLow();

	Dynamic2CommandExceptionType integerTooHigh();

	Dynamic2CommandExceptionType longTooLow();

	Dynamic2CommandExceptionType longTooHigh();
}
