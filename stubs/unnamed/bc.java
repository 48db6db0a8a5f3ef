// Stand-in for one of the game's living kinds, which the mod only tests with instanceof (2 exp to a dragon that kills it).
package unnamed;

public class bc extends acq
{
	public bc(xd world)
	{
		super(world);
	}
}
