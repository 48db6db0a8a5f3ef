// Stand-in for the game's EntityXPOrb: an experience orb lying in the world.
package unnamed;

public class bz extends nn
{
	public int value;

	public bz(xd world, double x, double y, double z, int value)
	{
		super(world);
		this.value = value;
		a(0.5F, 0.5F);
		d(x, y, z);
	}

	/** The size of the next orb to split off that much experience. */
	public static int b(int experience)
	{
		return experience >= 10 ? 10 : experience >= 3 ? 3 : 1;
	}

	protected void b()
	{
	}

	protected void b(ady tag)
	{
	}

	protected void a(ady tag)
	{
	}
}
