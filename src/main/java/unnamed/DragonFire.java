/*
 * Configures DragonRanged as a gravity-free fire bolt that makes smoke in water and has a 40-tick
 * lifetime. It is removed above p = 128, on any block hit and in water. It deals 1 damage a
 * quarter of the time, may call e on the target, and sometimes places a block where it lands.
 */
package unnamed;

public class DragonFire extends DragonRanged
{
	public DragonFire(xd world)
	{
		super(world);
	}

	public DragonFire(xd world, DragonBase shooter, float power)
	{
		super(world, shooter, power);
	}

	protected void b()
	{
		// The parent's defaults are set first, so the four values below override them.
		super.b();
		texture = "/dragon/fire.png";
		maxTime = 40;
		ignoreLighting = true;
		hasGravity = false;
		inWaterParticle = "smoke";
	}

	public int textureWidth()
	{
		return 30;
	}

	public int textureHeight()
	{
		return 12;
	}

	public void J_()
	{
		super.J_();
        if (p > 128)
        	A();
	}

	protected int attackDamage(nn target)
	{
		// Runs on its own roll, separate from the damage roll below, so the e call can happen even
		// when 0 damage is returned.
		if(!target.T() && U.nextInt(4) == 0)
			target.e(2 + U.nextInt(4));
		
		if(U.nextInt(4) == 0)
			return 1;
		
		// A result of 0 makes DragonRanged skip the hurt call, so the bolt is not consumed and
		// flies on.
		return 0;
	}

	protected void onHitGround()
	{
		super.onHitGround();
		A();
		if(U.nextInt(10) == 0)
		{
			// The cast truncates toward zero, so for example o = -0.5 gives 0, not -1.
			int x = (int)o;
			int y = (int)p;
			int z = (int)q;
			int blockId = k.a(x, y, z);
			// Only replaces block id 0 or pb.aS.bO, about one landing in ten.
			if (blockId == 0 || blockId == pb.aS.bO )
				k.d(x, y, z, pb.ar.bO, 0);
		}
	}

	protected void onHitWater()
	{
		// Called on every tick the parent's H() check is true, so a bolt goes no further than its
		// first such tick.
		A();
	}
}
