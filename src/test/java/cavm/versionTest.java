/*
 * Checks that version.main prints the first <version> value in pom.xml plus a line separator, by
 * capturing Clojure's output in a StringWriter, and that a version instance keeps Object's
 * identity-based equals, hashCode and toString.
 */
package cavm;

import static org.junit.Assert.*;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class versionTest
{
	@Test
	public void mainPrintsThePomVersion() throws Exception
	{
		String pom = new String(Files.readAllBytes(Paths.get("pom.xml")));
		// Lazy match with (?s) spanning newlines keeps only the first <version> element's text.
		String expected = pom.replaceFirst("(?s).*?<version>(.*?)</version>.*", "$1");
		StringWriter w = new StringWriter();
		// Output goes to w only while this binding is pushed; the finally pop restores it even if
		// main throws.
		Var.pushThreadBindings(RT.map(RT.OUT, w));
		try
			{
			    version.main(new String[] {"ignored", "args"});
			}
		finally
			{
			    Var.popThreadBindings();
			}
		assertEquals(expected + System.lineSeparator(), w.toString());
	}

	@Test
	public void undefinedOverridesFallBackToObject()
	{
		version v = new version();
		assertTrue(v.equals(v));
		assertFalse(v.equals(new version()));
		assertEquals(System.identityHashCode(v), v.hashCode());
		assertTrue(v.toString().matches("cavm\\.version@[0-9a-f]+"));
	}
}
