// Stands in for the host's un.kernel.util.RuleSyntaxTokens: the host parser's token names (plain).
package un.kernel.util;

public interface RuleSyntaxTokens {
}
