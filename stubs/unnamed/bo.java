// Stand-in for the game's Vec3D (a 3D vector).
package unnamed;

public class bo
{
	public double a, b, c;

	public bo(double x, double y, double z)
	{
		a = x;
		b = y;
		c = z;
	}

	public static bo b(double x, double y, double z)
	{
		return new bo(x, y, z);
	}

	public bo c()
	{
		double length = d();
		return length < 1.0E-4D ? new bo(0, 0, 0) : new bo(a / length, b / length, c / length);
	}

	public double d()
	{
		return Math.sqrt(a * a + b * b + c * c);
	}

	public double b(bo other)
	{
		return a * other.a + b * other.b + c * other.c;
	}

	public double d(bo other)
	{
		return new bo(other.a - a, other.b - b, other.c - c).d();
	}

	public bo add(double t, bo to)
	{
		return new bo(a + (to.a - a) * t, b + (to.b - b) * t, c + (to.c - c) * t);
	}
}
