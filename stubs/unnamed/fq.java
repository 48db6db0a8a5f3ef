// Stand-in for the game's EntityItem: a dropped stack that falls and rests on the ground.
package unnamed;

public class fq extends nn
{
	public aan a;

	public fq(xd world, double x, double y, double z, aan stack)
	{
		super(world);
		a = stack;
		a(0.25F, 0.25F);
		d(x, y, z);
	}

	protected void b()
	{
	}

	public void J_()
	{
		super.J_();
		s -= 0.04D;
		b(r, s, t);
		r *= z ? 0.5D : 0.98D;
		t *= z ? 0.5D : 0.98D;
		if (ticksExisted >= 6000)
			A();
	}

	protected void b(ady tag)
	{
	}

	protected void a(ady tag)
	{
	}
}
