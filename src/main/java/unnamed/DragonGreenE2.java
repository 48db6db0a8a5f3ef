/*
 * Sets the second green stage, with more aA and W, stronger melee, half the firing delay and
 * faster flight than DragonGreen. It still fires LeafEntity. Its maxExp is -1, so it is the last
 * stage, and its i() check passes only rarely.
 */
package unnamed;

public class DragonGreenE2 extends DragonBase
{
	public DragonGreenE2(xd world)
	{
		super(world);
		bm = "/dragon/greenE2.png";
		aA = 120;
		bx = aA;
		W = 40;
		a(2.9F, 2.2F);
	}

	public int maxExp()
	{
		// A negative value makes the GUI draw the experience bar full.
		return -1;
	}

	protected int attackRangedChance()
	{
		return 175;
	}

	protected int maxFiringTime()
	{
		// Gives 40 to 99.
		return 40 + U.nextInt(60);
	}

	protected int maxRestingTick()
	{
		return 180;
	}

	protected int meleeStrength()
	{
		// Gives 10 to 17.
		return 10 + U.nextInt(8);
	}

	protected int deathDropAmount()
	{
		// Gives 2 or 3.
		return 2 + U.nextInt(2);
	}

	protected int maxFlyRiddenTime()
	{
		return 160;
	}

	protected int meleeAttackChanceScale()
	{
		return 60;
	}

	protected int maxTamedChance()
	{
		return 45;
	}

	protected int firingSpeedDelay()
	{
		// Half the delay of DragonGreen.
		return 5;
	}

	protected float flyHeight()
	{
		return 0.09F;
	}

	protected float speedMultiplier()
	{
		return 1.15F;
	}

	protected float flyingSpeedMultiplier()
	{
		return 4.7F;
	}

	protected float riddenSpeedMultiplier()
	{
		return 1.25F;
	}

	protected float yawFaceSpeed()
	{
		return 15F;
	}

	protected float pitchFaceSpeed()
	{
		return 20F;
	}

	protected nn attackPower()
	{
		return new LeafEntity(k, this);
	}

	protected aan deathDropItem()
	{
		return new aan(mod_Dragon.scale, 1, 1);
	}

	public boolean i()
	{
		// Even when the base check passes, this returns true only about one time in 30.
		return super.i() && U.nextInt(30) == 0;
	}
}
