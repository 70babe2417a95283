package utilities;

import core.view.ResourcePath;

/** A database URL taken apart: the database (scheme and host) and the path within it. */
public class ParsedUrl {

    public final String repoInfo;
    public final ResourcePath path;

    public ParsedUrl(String repoInfo, ResourcePath path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
