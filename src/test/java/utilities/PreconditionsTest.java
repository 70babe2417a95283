/*
 * Checks that parseUrl splits a URL into repoInfo (scheme and host, with no trailing slash) and a
 * path starting with "/", which is empty for the root. A URL without a scheme, one without a host,
 * and the path "ids.a" each raise DatabaseException.
 */
package utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import database.DatabaseException;
import org.junit.Test;

public class PreconditionsTest {

  @Test
  public void theUrlsPathIsKeptApartFromTheDatabase() {
    ParsedUrl root = Preconditions.parseUrl("https://db.example/");
    assertTrue(root.path.isEmpty());
    assertEquals("https://db.example", root.repoInfo);

    ParsedUrl withPath = Preconditions.parseUrl("https://db.example/ids/a");
    assertEquals("/ids/a", withPath.path.toString());
    assertEquals("https://db.example", withPath.repoInfo);
  }

  @Test
  public void aBadUrlOrPathIsRefused() {
    assertThrows(DatabaseException.class, () -> Preconditions.parseUrl("db.example/ids"));
    assertThrows(DatabaseException.class, () -> Preconditions.parseUrl("https://"));
    assertThrows(DatabaseException.class, () -> PathValidator.validatePath("ids.a"));
  }
}
