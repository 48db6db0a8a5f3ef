/*
 * Sets the second blue stage, which is larger, faster, stronger and has more starting aA than
 * DragonBlue, and fires DragonFire. It has no evolutionDragon override, and maxExp returns -1 to
 * mark it as the last stage.
 */
package unnamed;

public class DragonBlueE2 extends DragonBase
{
	public DragonBlueE2(xd world)
	{
		super(world);
		bm = "/dragon/blueE2.png";
		aA = 100;
		bx = aA;
		ab = true;
		a(3.2F, 2.6F);
	}

	public int maxExp()
	{
		// A negative value makes the GUI draw the experience bar full, whatever expPoints holds.
		return -1;
	}

	public double l()
	{
		return super.l() - 0.1F;
	}

	protected int attackRangedChance()
	{
		return 200;
	}

	protected int maxFiringTime()
	{
		// Gives 40 to 99.
		return 40 + U.nextInt(60);
	}

	protected int maxRestingTick()
	{
		return 140;
	}

	protected int meleeStrength()
	{
		// Gives 8 to 13.
		return 8 + U.nextInt(6);
	}

	protected int deathDropAmount()
	{
		return 2 + U.nextInt(2);
	}

	protected int maxFlyRiddenTime()
	{
		return 200;
	}

	protected int maxTamedChance()
	{
		return 40;
	}

	protected int firingAmount()
	{
		// Gives 1 or 2.
		return 1 + U.nextInt(2);
	}

	protected float flyHeight()
	{
		return 0.1F;
	}

	protected float speedMultiplier()
	{
		return 1.2F;
	}

	protected float flyingSpeedMultiplier()
	{
		return 5.2F;
	}

	protected float riddenSpeedMultiplier()
	{
		return 1.3F;
	}

	protected float yawFaceSpeed()
	{
		return 20F;
	}

	protected float pitchFaceSpeed()
	{
		return 20F;
	}

	protected nn attackPower()
	{
		return new DragonFire(k, this, 1.0F);
	}

	protected aan deathDropItem()
	{
		return new aan(mod_Dragon.scale, 1, 0);
	}

	public boolean i()
	{
		// Even when the base check passes, this returns true only about one time in 20.
		return super.i() && U.nextInt(20) == 0;
	}
}
