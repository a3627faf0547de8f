// Stand-in for Brigadier (not its code): the built-in command errors with Brigadier's messages.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

/**
 * Holds only twelve of Brigadier's built-in error types, with none for integer, long or float
 * bounds. The types it has keep Brigadier's message texts, and the two-value ones take the found
 * value first and the bound second.
 */
public class BuiltInExceptions implements BuiltInExceptionProvider {
	private static final SimpleCommandExceptionType READEREXPECTEDENDOFQUOTE = new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
	private static final SimpleCommandExceptionType READEREXPECTEDDOUBLE = new SimpleCommandExceptionType(new LiteralMessage("Expected double"));
	private static final SimpleCommandExceptionType READEREXPECTEDBOOL = new SimpleCommandExceptionType(new LiteralMessage("Expected bool"));
	private static final SimpleCommandExceptionType DISPATCHERUNKNOWNCOMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType DISPATCHERUNKNOWNARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	private static final SimpleCommandExceptionType DISPATCHEREXPECTEDARGUMENTSEPARATOR = new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
	private static final DynamicCommandExceptionType LITERALINCORRECT = new DynamicCommandExceptionType(a -> new LiteralMessage(String.format("Expected literal %s", a)));
	private static final DynamicCommandExceptionType READERINVALIDESCAPE = new DynamicCommandExceptionType(a -> new LiteralMessage(String.format("Invalid escape sequence '%s' in quoted string", a)));
	private static final DynamicCommandExceptionType READERINVALIDBOOL = new DynamicCommandExceptionType(a -> new LiteralMessage(String.format("Invalid bool, expected true or false but found '%s'", a)));
	private static final DynamicCommandExceptionType READERINVALIDDOUBLE = new DynamicCommandExceptionType(a -> new LiteralMessage(String.format("Invalid double '%s'", a)));
	private static final Dynamic2CommandExceptionType DOUBLETOOLOW = new Dynamic2CommandExceptionType((a, b) -> new LiteralMessage(String.format("Double must not be less than %s, found %s", b, a)));
	private static final Dynamic2CommandExceptionType DOUBLETOOHIGH = new Dynamic2CommandExceptionType((a, b) -> new LiteralMessage(String.format("Double must not be more than %s, found %s", b, a)));

	@Override
	public SimpleCommandExceptionType readerExpectedEndOfQuote() {
		return READEREXPECTEDENDOFQUOTE;
	}

	@Override
	public SimpleCommandExceptionType readerExpectedDouble() {
		return READEREXPECTEDDOUBLE;
	}

	@Override
	public SimpleCommandExceptionType readerExpectedBool() {
		return READEREXPECTEDBOOL;
	}

	@Override
	public SimpleCommandExceptionType dispatcherUnknownCommand() {
		return DISPATCHERUNKNOWNCOMMAND;
	}

	@Override
	public SimpleCommandExceptionType dispatcherUnknownArgument() {
		return DISPATCHERUNKNOWNARGUMENT;
	}

	@Override
	public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
		return DISPATCHEREXPECTEDARGUMENTSEPARATOR;
	}

	@Override
	public DynamicCommandExceptionType literalIncorrect() {
		return LITERALINCORRECT;
	}

	@Override
	public DynamicCommandExceptionType readerInvalidEscape() {
		return READERINVALIDESCAPE;
	}

	@Override
	public DynamicCommandExceptionType readerInvalidBool() {
		return READERINVALIDBOOL;
	}

	@Override
	public DynamicCommandExceptionType readerInvalidDouble() {
		return READERINVALIDDOUBLE;
	}

	@Override
	public Dynamic2CommandExceptionType doubleTooLow() {
		return DOUBLETOOLOW;
	}

	@Override
	public Dynamic2CommandExceptionType doubleTooHigh() {
		return DOUBLETOOHIGH;
	}

}
