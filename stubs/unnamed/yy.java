// Stand-in for the game's EntityMob: a monster with a target (ao).
package unnamed;

public class yy extends acq
{
	public nn ao;

	public yy(xd world)
	{
		super(world);
	}
}
