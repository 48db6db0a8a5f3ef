// Stand-in for the game's ChatAllowedCharacters.
package unnamed;

public class xn
{
	/** The characters a player may type: printable ASCII. */
	public static final String a;

	static
	{
		StringBuilder allowed = new StringBuilder();
		for (char c = ' '; c <= '~'; c++)
			allowed.append(c);
		a = allowed.toString();
	}
}
