// Stand-in for the game's MovingObjectPosition (a ray hit on a block or an entity).
package unnamed;

public class pl
{
	public int b, c, d;
	public bo f;
	public nn g;

	public pl(nn entity)
	{
		g = entity;
		f = bo.b(entity.o, entity.p, entity.q);
	}

	public pl(int x, int y, int z, bo hit)
	{
		b = x;
		c = y;
		d = z;
		f = hit;
	}
}
