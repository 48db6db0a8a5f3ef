// Stand-in for the game's ItemFood.
package unnamed;

public class amm extends yr
{
	public amm(int id)
	{
		super(id);
	}
}
