// Stand-in for the game's Block: a few block kinds of the flat world.
package unnamed;

public class pb
{
	public static pb[] m = new pb[256];
	public static pb stone = new pb(1, null, 1.0D);
	public static pb water = new pb(8, acn.g, -1);
	public static pb waterStill = new pb(9, acn.g, -1);
	public static pb lava = new pb(10, acn.h, -1);
	public static pb lavaStill = new pb(11, acn.h, -1);
	public static pb ar = new pb(51, null, -1);
	public static pb aS = new pb(78, null, 0.125D);

	public int bO;
	public acn material;
	/** Height of the collision box, or below zero for none. */
	private final double height;

	public pb(int id, acn material, double height)
	{
		bO = id;
		this.material = material;
		this.height = height;
		m[id] = this;
	}

	public void a(xd world, int x, int y, int z)
	{
	}

	public wu c(xd world, int x, int y, int z)
	{
		return height < 0 ? null : new wu(x, y, z, x + 1, y + height, z + 1);
	}
}
