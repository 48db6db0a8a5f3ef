// Stand-in for the game's EntityCreature.
package unnamed;

public abstract class ajn extends acq
{
	public ajn(xd world)
	{
		super(world);
	}
}
