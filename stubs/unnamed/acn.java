// Stand-in for the game's Material: only the two liquids are told apart.
package unnamed;

public class acn
{
	public static final acn g = new acn();
	public static final acn h = new acn();
}
