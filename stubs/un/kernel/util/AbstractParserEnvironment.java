// Stands in for the host's un.kernel.util.AbstractParserEnvironment: what a rule language hands the host's parser (plain).
package un.kernel.util;

public abstract class AbstractParserEnvironment {

    /** Rows of type marker, flag, id, name and label. */
    public abstract String[][] getVariables();

    /** Rows of id, signature and description. */
    public abstract String[][] getFunctions();

    /** Rows of token, spelling and usage. */
    public abstract String[][] getKeywords();
}
