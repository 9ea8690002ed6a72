/*
 * Delegates main, equals, toString, hashCode and clone to functions held in Clojure vars of the
 * snake-camel-kebab.core namespace, and falls back to Object's behavior when a var is unbound or
 * holds nil. The static initializer loads the namespace first, so the vars can be bound before any
 * method reads them.
 */
package norveren;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core
{
	/**
	 * These vars are interned during class initialization, before the static block loads code that
	 * may bind them.
	 */
	private static final Var mainVar = Var.internPrivate("snake-camel-kebab.core", "-main");
	private static final Var equalsVar = Var.internPrivate("snake-camel-kebab.core", "-equals");
	private static final Var toStringVar = Var.internPrivate("snake-camel-kebab.core", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("snake-camel-kebab.core", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("snake-camel-kebab.core", "-clone");


	static
	{
		try
		{
			Util.loadWithClass("/norveren/core", core.class);
		}
		catch(final java.lang.Throwable t)
		{
			// A load failure is rethrown unchecked, so class initialization fails.
			throw core.<java.lang.RuntimeException>rethrow(t);
		}
	}

	@Override
	public boolean equals(final java.lang.Object other)
	{
		final java.lang.Object fn = equalsVar.isBound() ? equalsVar.get() : null;
		// The result is cast to boolean, so a non-Boolean result throws ClassCastException.
		return fn != null ? (boolean) ((IFn) fn).invoke(this, other) :
				super.equals(other);
	}

	@Override
	public java.lang.String toString()
	{
		final java.lang.Object fn = toStringVar.isBound() ? toStringVar.get() : null;
		return fn != null ? (java.lang.String) ((IFn) fn).invoke(this) :
				super.toString();
	}

	@Override
	public int hashCode()
	{
		final java.lang.Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		// Any Number result is narrowed to int through intValue.
		return fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() :
				super.hashCode();
	}

	@Override
	public java.lang.Object clone()
	{
		try
		{
			final java.lang.Object fn = cloneVar.isBound() ? cloneVar.get() : null;
			// Because core does not implement Cloneable, super.clone throws
			// CloneNotSupportedException, which the catch rethrows unchecked.
			return fn != null ? ((IFn) fn).invoke(this) : super.clone();
		}
		catch(final java.lang.Throwable t)
		{
			throw core.<java.lang.RuntimeException>rethrow(t);
		}
	}

	public static void main(final java.lang.String[] args)
	{
		final java.lang.Object fn = mainVar.isBound() ? mainVar.get() : null;
		if(fn != null)
			((IFn) fn).applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("snake-camel-kebab.core/-main not defined");
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T
	{
		// The unchecked cast lets a checked throwable escape as T, which callers infer as
		// RuntimeException, so they need no throws clause.
		throw (T) t;
	}
}
