/*
 * Runs the core command-line entry point with a case name and words, then checks that its printed
 * output is one converted word per line, or only a usage line.
 */
package norveren;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class coreTest
{
	private static java.lang.String run(final java.lang.String... args)
	{
		final StringWriter w = new StringWriter();
		// Binding both Clojure out and err to one writer captures the usage text whichever stream
		// it is printed to.
		Var.pushThreadBindings(RT.map(RT.OUT, w, RT.ERR, w));
		try
		{
			core.main(args);
		}
		finally
		{
			// Popping in finally stops the bindings leaking into later tests when main throws.
			Var.popThreadBindings();
		}
		return w.toString();
	}

	@Test
	public void convertsEachWordToTheCase()
	{
		assertEquals("foo_bar\nhttp_server\nsome_kebab_name\n", run("snake", "fooBar", "HTTPServer", "some-kebab-name"));
		assertEquals("fooBar\nhttpServer\nsomeLongName\n", run("camel", "foo_bar", "HTTP-server", "some-long_Name"));
		assertEquals("foo-bar\ntwo-words\nsnake-case-name\n", run("kebab", "fooBar", "Two words", "snake_case_name"));
	}

	@Test
	public void missingOrUnknownCasePrintsUsageOnly()
	{
		final java.lang.String usage = "usage: norveren.core snake|camel|kebab WORD...\n";
		assertEquals(usage, run("pascal", "fooBar"));
		assertEquals(usage, run());
	}
}
