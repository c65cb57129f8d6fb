/*
 * Only stores the variant kind and the opener that a local-file loader needs; it declares no
 * methods of its own.
 */
package loaders;

import adapters.OpenerAdapter;

/**
 * A loader of local files; it opens them through the given opener. The kind selects the variant.
 */
public final class LocalFileLoader implements Loader {
    public final int kind;
    public final OpenerAdapter opener;

    public LocalFileLoader(int kind, OpenerAdapter opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
