/*
 * Draws on a fixed random rotation a ring that grows by speed on each J_ call until it reaches
 * maxRadius, then loses one alpha per call and calls A() once alpha reaches zero. With speed 1.5,
 * finalRadius 30 and alpha 40, that is 20 calls of growth followed by 40 calls of fading. The
 * ring's o, p, q and its rotation are written and read through the Pos and Rotation lists.
 */
package unnamed;

public class DeathRing extends nn
{
	public DeathRing(xd world)
	{
		super(world);
	}

	public DeathRing(xd world, nn target, float r, float g, float b)
	{
		this(world, target, r, g, b, 30F);
	}

	public DeathRing(xd world, nn target, float r, float g, float b, float finalRadius)
	{
		this(world, target, r, g, b, finalRadius, 0, 40);
		// Replaces the zero start speed passed down, giving a random growth rate from 0.3 up to,
		// but not including, 1.8.
		speed = 0.3F + U.nextFloat() * 1.5F;
	}

	public DeathRing(xd world, nn target, float r, float g, float b, float finalRadius, float startSpeed, int startAlpha)
	{
		this(world);
		red = r;
		blue = b;
		green = g;
		alpha = startAlpha;
		radius = 0;
		speed = startSpeed;
		// Each of the three angles is picked at random from 0 up to 360.
		u = U.nextFloat() * 360F;
		v = U.nextFloat() * 360F;
		rotationRoll = U.nextFloat() * 360F;
		maxRadius = finalRadius;
		maxAlpha = alpha;
		S = true;
		ak = true;
		// The ring starts at the target's o and q, raised by the target's Q above its p.
		d(target.o, target.p + target.Q, target.q);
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

	public void J_()
	{
		// Fading only starts once growth has passed maxRadius, and radius keeps growing while
		// alpha drops.
		radius += speed;
		if(radius >= maxRadius)
		{
			alpha--;
		}
		if(alpha <= 0)
		{
			A();
		}
	}

	public void d(ady tag)
	{
		tag.a("Pos", a(new double[]{ o, p, q }));
		tag.a("Rotation", a(new float[] { u, v, rotationRoll }));
	}

	public void e(ady tag)
	{
		no posList = tag.n("Pos");
		no rotationList = tag.n("Rotation");
		// The read order has to match the write order in d(tag), which is three doubles for Pos
		// and three floats for Rotation.
		N = l = o = ((ahl)posList.a(0)).a;
		O = m = p = ((ahl)posList.a(1)).a;
		P = n = q = ((ahl)posList.a(2)).a;
		u = ((m)rotationList.a(0)).a;
		v = ((m)rotationList.a(1)).a;
		rotationRoll = ((m)rotationList.a(2)).a;
		d(o, p, q);
	}
	
	public float maxRadius;
	public float speed;
	public float radius;
	public float rotationRoll;
	public float red;
	public float green;
	public float blue;
	public int alpha;
	public float maxAlpha;
}
