// Stand-in for one of the game's living kinds, which the mod only tests with instanceof (5 exp to a dragon that kills it).
package unnamed;

public class xf extends acq
{
	public xf(xd world)
	{
		super(world);
	}
}
