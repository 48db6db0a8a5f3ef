// Stand-in for the game's AxisAlignedBB (an axis-aligned box).
package unnamed;

public class wu
{
	public double a, b, c, d, e, f;

	public wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	public boolean a(bo v)
	{
		return v.a > a && v.a < d && v.b > b && v.b < e && v.c > c && v.c < f;
	}

	/** The box stretched by a motion. */
	public wu a(double dx, double dy, double dz)
	{
		return new wu(a + Math.min(dx, 0), b + Math.min(dy, 0), c + Math.min(dz, 0), d + Math.max(dx, 0), e + Math.max(dy, 0), f + Math.max(dz, 0));
	}

	/** The box grown on each side. */
	public wu b(double x, double y, double z)
	{
		return new wu(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	public wu offset(double x, double y, double z)
	{
		return new wu(a + x, b + y, c + z, d + x, e + y, f + z);
	}

	public boolean intersects(wu o)
	{
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}

	/** Where the segment from start to end first enters the box, or null. */
	public pl a(bo start, bo end)
	{
		double[] lo = {a, b, c}, hi = {d, e, f};
		double[] s = {start.a, start.b, start.c}, dir = {end.a - start.a, end.b - start.b, end.c - start.c};
		double enter = 0.0D, leave = 1.0D;
		for (int axis = 0; axis < 3; axis++)
		{
			if (Math.abs(dir[axis]) < 1.0E-9D)
			{
				if (s[axis] < lo[axis] || s[axis] > hi[axis])
					return null;
				continue;
			}
			double t1 = (lo[axis] - s[axis]) / dir[axis];
			double t2 = (hi[axis] - s[axis]) / dir[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		if (enter > leave)
			return null;
		return new pl(0, 0, 0, start.add(enter, end));
	}

	/** How far a box may move along one axis (0 x, 1 y, 2 z) before it meets this one. */
	public double clip(wu moving, int axis, double delta)
	{
		double[] lo = {a, b, c}, hi = {d, e, f}, mlo = {moving.a, moving.b, moving.c}, mhi = {moving.d, moving.e, moving.f};
		for (int other = 0; other < 3; other++)
			if (other != axis && (mhi[other] <= lo[other] || mlo[other] >= hi[other]))
				return delta;
		if (delta > 0 && mhi[axis] <= lo[axis])
			return Math.min(delta, lo[axis] - mhi[axis]);
		if (delta < 0 && mlo[axis] >= hi[axis])
			return Math.max(delta, hi[axis] - mlo[axis]);
		return delta;
	}
}
